/*
 * Registers ConfigEncoder for this class and for Report in one builder at class load, and keeps
 * the result as config.
 */
package app.crashlytics;

import androidx.fragment.app.U_2;

import encoders.EncoderBuilder;

public abstract class EncoderConfig {
  public static final U_2 config;

  static {
    EncoderBuilder eb = new EncoderBuilder();
    eb.register(EncoderConfig.class, ConfigEncoder.INSTANCE);
    eb.register(Report.class, ConfigEncoder.INSTANCE);
    config = new U_2(11, eb);
  }
}
