package app.network2;

import com.caverock.androidsvg.SVGParseException;

import engine.DecodedResource;
import loading.DecodeOptions;
import loading.Decoder;
import runtime.KotlinIntrinsics;
import svg.SvgDocument;
import svg.SvgLength;
import svg.SvgRoot;
import wrappers.SimpleResource;

import java.io.IOException;
import java.io.InputStream;

/**
 * Parses an SVG stream into a document and can override the size of its root.
 */
public final class SvgDecoder implements Decoder {
    
    @Override
    public final DecodedResource decode(Object obj,int width,int height,DecodeOptions options) throws IOException {
        InputStream inputStream = (InputStream) obj;
        KotlinIntrinsics.checkParameterNotNull("source",inputStream);
        KotlinIntrinsics.checkParameterNotNull("options",options);
        try {
            SvgDocument document = SvgDocument.parse(inputStream);
            // Integer.MIN_VALUE means keep the document's own dimension.
            if (width != Integer.MIN_VALUE) {
                float f = (float) width;
                SvgRoot root = document.root;
                // A document with no root cannot be resized, so it is rejected. The root is
                // checked only when an override is requested.
                if (root == null) {
                    throw new IllegalArgumentException("SVG document is empty");
                }
                // The requested pixel count becomes the root length, e.g. 200 gives a width of
                // 200.
                root.width = new SvgLength(f);
            }
            if (height != Integer.MIN_VALUE) {
                float f2 = (float) height;
                SvgRoot root2 = document.root;
                if (root2 == null) {
                    throw new IllegalArgumentException("SVG document is empty");
                }
                root2.height = new SvgLength(f2);
            }
            SimpleResource resource = new SimpleResource(document);
            return resource;
        } catch (SVGParseException e) {
            // Parse errors are rethrown as IOException, so callers treat them as load failures.
            throw new IOException("Cannot load SVG from stream",e);
        }
    }

    @Override
    public final boolean handles(Object obj,DecodeOptions options) {
        InputStream inputStream = (InputStream) obj;
        KotlinIntrinsics.checkParameterNotNull("source",inputStream);
        KotlinIntrinsics.checkParameterNotNull("options",options);
        // Accepts any non-null stream without inspecting its content.
        return true;
    }
}
