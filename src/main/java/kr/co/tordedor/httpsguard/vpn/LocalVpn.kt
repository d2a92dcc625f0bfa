/*
 * Holds the native handle of a running local VPN and its packet dumper; the companion creates that
 * handle from a tunnel file descriptor and port, looks up its server handle, and destroys it.
 */
package kr.co.tordedor.httpsguard.vpn

class LocalVpn(
    val handle:Long,
    serverHandle: VpnServer,
    val dumper:PacketDumper
) {
    companion object{


        @JvmStatic
        external fun nativeCreateNativeHandle(fd:Int,port:Int,networkManager:NetworkManager,dumperHandle:Long):Long;

        @JvmStatic
        external fun nativeGetServerNativeHandle(handle:Long):Long;

        @JvmStatic
         fun destroy(handle: Long) {
             nativeDestroy(handle);
         }

        @JvmStatic
         private external fun nativeDestroy(handle:Long);


    }


}
