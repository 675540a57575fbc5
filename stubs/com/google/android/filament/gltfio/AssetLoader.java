/*
 * Stand-in for Filament's gltfio (com.google.android.filament:gltfio-android), which is not served: no
 * model is rendered here. A GLB buffer gives an asset whose root entity, bounding box (from the POSITION
 * accessors' min/max) and animations (names and lengths) are read from the glTF JSON chunk, so the
 * app's scene code runs on them; anything that is not a GLB gives no asset, as in gltfio.
 */
package com.google.android.filament.gltfio;

import com.google.android.filament.Engine;
import com.google.android.filament.EntityManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class AssetLoader {
    private final Engine engine;
    private final EntityManager entityManager;

    public AssetLoader(Engine engine, UbershaderLoader generator, EntityManager entities, boolean option) {
        this.engine = engine;
        this.entityManager = entities;
    }

    /** Null unless the buffer holds a GLB whose first chunk is its JSON. */
    public FilamentAsset createAssetFromBinary(Buffer buffer) {
        ByteBuffer b = ((ByteBuffer) buffer).duplicate().order(ByteOrder.LITTLE_ENDIAN);
        b.rewind();
        if (b.remaining() < 20 || b.getInt(0) != 0x46546C67 || b.getInt(16) != 0x4E4F534A) return null;
        byte[] json = new byte[b.getInt(12)];
        b.position(20);
        b.get(json);
        JsonObject gltf = JsonParser.parseString(new String(json, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray accessors = gltf.has("accessors") ? gltf.getAsJsonArray("accessors") : new JsonArray();
        float[] min = {Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE};
        float[] max = {-Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
        if (gltf.has("meshes")) for (JsonElement mesh : gltf.getAsJsonArray("meshes"))
            for (JsonElement p : mesh.getAsJsonObject().getAsJsonArray("primitives")) {
                JsonObject attributes = p.getAsJsonObject().getAsJsonObject("attributes");
                if (!attributes.has("POSITION")) continue;
                JsonObject a = accessors.get(attributes.get("POSITION").getAsInt()).getAsJsonObject();
                for (int i = 0; i < 3; i++) {
                    min[i] = Math.min(min[i], a.getAsJsonArray("min").get(i).getAsFloat());
                    max[i] = Math.max(max[i], a.getAsJsonArray("max").get(i).getAsFloat());
                }
            }
        if (min[0] > max[0]) { min = new float[3]; max = new float[3]; }
        JsonArray animations = gltf.has("animations") ? gltf.getAsJsonArray("animations") : new JsonArray();
        String[] names = new String[animations.size()];
        float[] durations = new float[animations.size()];
        for (int i = 0; i < names.length; i++) {
            JsonObject animation = animations.get(i).getAsJsonObject();
            names[i] = animation.has("name") ? animation.get("name").getAsString() : "";
            for (JsonElement s : animation.getAsJsonArray("samplers")) {
                JsonObject input = accessors.get(s.getAsJsonObject().get("input").getAsInt()).getAsJsonObject();
                if (input.has("max")) durations[i] = Math.max(durations[i], input.getAsJsonArray("max").get(0).getAsFloat());
            }
        }
        int root = entityManager.create();
        engine.getTransformManager().create(root);
        return new FilamentAsset(root, min, max, new Animator(names, durations));
    }

    public void destroyAsset(FilamentAsset asset) {}

    public void destroy() {}
}
