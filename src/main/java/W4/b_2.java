package W4;

import java.util.TimeZone;

/** OkHttp's UTC time zone under the shrinker's name. */
public final class b_2 {
    private b_2() {
    }

    public static final TimeZone d = TimeZone.getTimeZone("GMT");
}
