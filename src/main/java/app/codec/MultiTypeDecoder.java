/*
 * Wraps an object that is already loaded as a decoded resource, with the wrapper chosen by the
 * type fixed at construction; the requested width, height and options are ignored.
 */
package app.codec;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import drawables.DrawableResourceHolder;
import engine.DecodedResource;
import files.FileResourceHolder;
import loading.DecodeOptions;
import loading.Decoder;
import wrappers.SimpleResource;

import java.io.File;

public final class MultiTypeDecoder implements Decoder {
    // 0: Bitmap source, 1: Drawable source, anything else: File source
    public final int type;
    
    public MultiTypeDecoder(int type) {
        this.type = type;
    }

    @Override
    public final DecodedResource decode(Object obj,int width,int height,DecodeOptions options) {
        
        switch (this.type) {
            case 0:
                // The object must be a Bitmap here; any other object type fails the cast.
                SimpleResource bitmapResource = new SimpleResource(1,(Bitmap) obj);
                return bitmapResource;
            case 1:
                Drawable drawable = (Drawable) obj;
                // A null Drawable yields a null resource rather than a wrapper.
                DrawableResourceHolder drawableResource = drawable == null ? null : new DrawableResourceHolder(drawable, 0);
                return drawableResource;
            default:
                FileResourceHolder fileResource = new FileResourceHolder((File) obj);
                return fileResource;
        }
    }

    @Override
    public final boolean handles(Object obj,DecodeOptions options) {
        
        // Every type accepts every input, so a wrong object type shows up only as a cast failure
        // in decode.
        switch (this.type) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return true;
        }
    }
}
