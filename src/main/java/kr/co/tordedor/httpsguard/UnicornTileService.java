/*
 * Handles taps on the quick settings tile. When the VPN runs, a tap sends the stop command and a
 * UI-off broadcast. Otherwise it starts the VPN directly, or opens MainActivity with isTile set
 * when consent is still needed. Every state change first checks that the tile is non-null and in
 * the opposite state, so updateTile runs only on a real change. Another component can turn the
 * tile off by starting this service with the isOff extra.
 */
package kr.co.tordedor.httpsguard;

import app.util.AppHelpers;

import app.vpn.VpnController;

import android.content.Intent;
import android.net.VpnService;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import kr.co.tordedor.httpsguard.core.Logger;
import kr.co.tordedor.httpsguard.core.Logger$Companion;
import kr.co.tordedor.httpsguard.main.MainActivity;
import kr.co.tordedor.httpsguard.vpn.VpnCommands;

/**
 * Quick settings tile that starts or stops the VPN and keeps the tile state matching
 * VpnController.vpnStarted.
 */
public final class UnicornTileService extends TileService
{
    /**
     * Only an ACTIVE tile becomes INACTIVE; a null tile or one in any other state, such as
     * unavailable, is left as is.
     */
    public final void deactivateTile()
    {
        Tile tile = this.getQsTile();
        if (tile != null && tile.getState() == Tile.STATE_ACTIVE)
        {
            tile.setState(Tile.STATE_INACTIVE);
            tile.updateTile();
        }
    }

    public final void onClick()
    {
        super.onClick();

        Logger$Companion logger = Logger.Companion;
        if (VpnController.vpnStarted)
        {
            logger.logStandard("stop vpn by tile");
            // The tile is switched off before the stop command and the UI-off broadcast are sent.
            this.deactivateTile();
            VpnCommands.send("stop");

            AppHelpers.sendUiOffBroadcast();

        } else
        {
            logger.logStandard("start vpn by tile");
            // VpnService.prepare returns null only when VPN consent is already granted; otherwise
            // an activity must ask the user, so MainActivity is opened instead.
            if (VpnService.prepare(this) == null)
            {
                Tile tile = this.getQsTile();
                if (tile != null && tile.getState() == Tile.STATE_INACTIVE)
                {
                    tile.setState(Tile.STATE_ACTIVE);
                    tile.updateTile();
                }

                AppHelpers.sendLocalBroadcast(new Intent("main.activity.ui.on"));

                logger.logStandard("start vpn by click tile button");
                VpnCommands.start(true);

            } else
            {
                this.startActivity((new Intent(this, MainActivity.class)).addFlags(335544320).putExtra("isTile", true));
            }
        }
    }

    public final int onStartCommand(Intent intent, int i, int i2)
    {
        // A null intent is skipped before its extras are read; the default of false leaves the
        // tile unchanged.
        if (intent != null && intent.getBooleanExtra("isOff", false))
        {
            this.deactivateTile();
        }

        return super.onStartCommand(intent, i, i2);
    }

    public final void onStartListening()
    {
        super.onStartListening();

        // Both listening callbacks resync the tile to VpnController.vpnStarted, activating it only
        // when it is inactive.
        if (VpnController.vpnStarted)
        {
            Tile tile = this.getQsTile();
            if (tile != null && tile.getState() == Tile.STATE_INACTIVE)
            {
                tile.setState(Tile.STATE_ACTIVE);
                tile.updateTile();
            }
        } else
        {
            this.deactivateTile();
        }
    }

    public final void onStopListening()
    {
        // Applies the same resync as onStartListening, so the tile matches vpnStarted whenever
        // listening starts or stops.
        super.onStopListening();

        if (VpnController.vpnStarted)
        {
            Tile tile = this.getQsTile();
            if (tile != null && tile.getState() == Tile.STATE_INACTIVE)
            {
                tile.setState(Tile.STATE_ACTIVE);
                tile.updateTile();
            }
        } else
        {
            this.deactivateTile();
        }
    }
}
