/*
 * Implements the registry's factory contract: each createLoader call returns a new
 * ImageRequestManager built from the four supplied arguments, passed through in the same order.
 */
package app.image;

import android.content.Context;

import app.config.ImageRequestManager;

import app.image.manager.LoaderParams;
import app.image.manager.FactoryRegistry;
import app.image.manager.Resources2;

public final class ImageLoaderFactory implements FactoryRegistry.Factory {
    @Override
    public Loader createLoader(Pool glideContext, LoaderParams requestOptions, Resources2 registry, Context context) {
        return new ImageRequestManager(glideContext, requestOptions, registry, context);
    }
}
