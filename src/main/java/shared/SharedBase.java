package shared;

import com.bumptech.glide.module.AppGlideModule;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Base of the app's Glide module, with the /proc/net socket-table lookup used to find which app
 * owns a connection.
 */
public abstract class SharedBase extends AppGlideModule {
    /**
     * The uid column of the first socket in a /proc/net table (tcp, tcp6, udp) whose local port,
     * in upper-case hex without padding, equals hexPort. Throws when no socket has that port.
     */
    public static int findUid(File table, String hexPort) throws IOException {
        BufferedReader reader = new BufferedReader(new FileReader(table));
        try {
            // The first line holds the column names.
            String line = reader.readLine();
            while ((line = reader.readLine()) != null) {
                String[] columns = line.trim().split("\\s+");
                // Columns: sl, local_address (ip:port), rem_address, st, tx:rx, tr:when, retrnsmt, uid.
                if (columns.length < 8) {
                    continue;
                }
                String localAddress = columns[1];
                String port = localAddress.substring(localAddress.lastIndexOf(':') + 1);
                if (Integer.parseInt(port, 16) == Integer.parseInt(hexPort, 16)) {
                    return Integer.parseInt(columns[7]);
                }
            }
        } finally {
            reader.close();
        }
        throw new IOException("No socket on port " + hexPort + " in " + table);
    }
}
