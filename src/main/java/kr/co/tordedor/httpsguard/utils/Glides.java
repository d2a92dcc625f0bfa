/*
 * registerComponents receives Glide's Registry and extends it with one transcoder and one decoder,
 * which together form the SVG path.
 */
package kr.co.tordedor.httpsguard.utils;

import shared.SharedBase;

import app.network2.SvgDecoder;
import app.network2.SvgTranscoder;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import com.caverock.androidsvg.SVG;

import java.io.InputStream;

/**
 * Adds SVG support: an InputStream is decoded to SVG, which is transcoded to
 * PictureDrawable.
 */
public final class Glides extends SharedBase {
   @Override
   public final void registerComponents(Context context, Glide glide, Registry registry) {
      registry.register(SVG.class, PictureDrawable.class, new SvgTranscoder());
      // append puts this decoder after any already registered for InputStream, so existing
      // decoders are tried before it.
      registry.append("legacy_append", InputStream.class, SVG.class, new SvgDecoder());
   }
}
