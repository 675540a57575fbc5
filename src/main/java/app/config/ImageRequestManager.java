/*
 * Glide RequestManager subclass that makes every request builder an ImageRequestBuilder and every
 * stored default options object an ImageRequestOptions. The as override creates the builders;
 * asBitmap, asDrawable and asGif reach it through the Glide superclass and only narrow the result,
 * and both load overloads go through asDrawable. setRequestOptions wraps plain options so option
 * chaining keeps the subclass type.
 */
package app.config;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class ImageRequestManager extends RequestManager {
    public ImageRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public RequestBuilder as(Class cls) {
        // Every resource class gets an ImageRequestBuilder, built from the inherited glide and
        // context fields.
        return new ImageRequestBuilder<>(this.glide, this, cls, this.context);
    }

    @Override
    public RequestBuilder asBitmap() {
        return (ImageRequestBuilder) super.asBitmap();
    }

    @Override
    public RequestBuilder asDrawable() {
        return (ImageRequestBuilder) super.asDrawable();
    }

    @Override
    public RequestBuilder asFile() {
        // asFile builds its request through as rather than super, and skips the memory cache so
        // file results are not kept in memory.
        return (ImageRequestBuilder) as(File.class).apply(RequestOptions.skipMemoryCacheOf(true));
    }

    @Override
    public RequestBuilder asGif() {
        return (ImageRequestBuilder) super.asGif();
    }

    @Override
    public RequestBuilder load(Uri url) {
        // Loading a Uri or String always produces a drawable request; a bitmap needs asBitmap
        // called first.
        return (ImageRequestBuilder) asDrawable().load(url);
    }

    @Override
    public RequestBuilder load(String str) {
        return (ImageRequestBuilder) asDrawable().load(str);
    }

    @Override
    public void setRequestOptions(RequestOptions options) {
        if (options instanceof ImageRequestOptions) {
            super.setRequestOptions(options);
        } else {
            // Options that are not already ImageRequestOptions are copied into a new one via
            // applyOptions, so the options handed to super are always of this subclass.
            super.setRequestOptions(new ImageRequestOptions().applyOptions(options));
        }
    }
}
