package quicksettings;

import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

/**
 * Reads the tile of a tile service and sets its state.
 */
public final class TileHelper {
    private TileHelper() {
    }

    public static Tile getQsTile(TileService service) {
        return service.getQsTile();
    }

    public static void setActive(Tile tile) {
        tile.setState(Tile.STATE_ACTIVE);
    }

    public static void setInactive(Tile tile) {
        tile.setState(Tile.STATE_INACTIVE);
    }
}
