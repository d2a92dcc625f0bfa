/*
 * Decodes an SVG stream into a resource holding the parsed document, and can set the document's
 * width and height to the requested size.
 */
package app.network2;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import runtime.KotlinIntrinsics;

import java.io.IOException;
import java.io.InputStream;

public final class SvgDecoder implements ResourceDecoder {
    
    @Override
    public final Resource decode(Object obj,int width,int height,Options options) throws IOException {
        InputStream inputStream = (InputStream) obj;
        KotlinIntrinsics.checkParameterNotNull("source",inputStream);
        KotlinIntrinsics.checkParameterNotNull("options",options);
        try {
            SVG document = SVG.getFromInputStream(inputStream);
            // Integer.MIN_VALUE leaves a dimension alone: width 200 with height Integer.MIN_VALUE
            // sets only the document width, to 200f.
            if (width != Integer.MIN_VALUE) {
                float f = (float) width;
                SVG root = document;
                // A null parse result is rejected with IllegalArgumentException before any size is
                // set.
                if (root == null) {
                    throw new IllegalArgumentException("SVG document is empty");
                }
                root.setDocumentWidth(f);
            }
            if (height != Integer.MIN_VALUE) {
                float f2 = (float) height;
                SVG root2 = document;
                if (root2 == null) {
                    throw new IllegalArgumentException("SVG document is empty");
                }
                root2.setDocumentHeight(f2);
            }
            SimpleResource resource = new SimpleResource(document);
            return resource;
        } catch (SVGParseException e) {
            // Parse errors become an IOException that keeps the cause, matching the declared
            // throws clause.
            throw new IOException("Cannot load SVG from stream",e);
        }
    }

    @Override
    public final boolean handles(Object obj,Options options) {
        InputStream inputStream = (InputStream) obj;
        KotlinIntrinsics.checkParameterNotNull("source",inputStream);
        KotlinIntrinsics.checkParameterNotNull("options",options);
        // Every stream is accepted after the null checks, so input that is not SVG fails later in
        // decode rather than here.
        return true;
    }
}
