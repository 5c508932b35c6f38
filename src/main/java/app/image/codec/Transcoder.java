/*
 * Converts one resource into another form, with decode options passed alongside.
 */
package app.image.codec;

import image.decode.Options;

import com.bumptech.glide.load.engine.Resource;

public interface Transcoder {
    Resource transcode(Resource resource, Options options);
}
