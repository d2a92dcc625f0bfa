package kr.co.tordedor.httpsguard.utils;

import shared.SharedBase;

import app.network2.SvgDecoder;
import app.network2.SvgTranscoder;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.b_2;
import com.bumptech.glide.g_2;

import svg.SvgDocument;

import java.io.InputStream;

/**
 * Adds SVG support: an InputStream is decoded to SvgDocument, which is transcoded to
 * PictureDrawable.
 */
public final class Glides extends SharedBase {
   @Override
   public final void registerComponents(Context context, b_2 glide, g_2 registry) {
      registry.k(SvgDocument.class, PictureDrawable.class, new SvgTranscoder());
      registry.d("legacy_append", InputStream.class, SvgDocument.class, new SvgDecoder());
   }
}
