/*
 * Wraps a native packet dumper: its handle is created once at construction, and start, stop and
 * destroy each pass that same handle to native code.
 */
package kr.co.tordedor.httpsguard.vpn

class PacketDumper {

     private external fun nativeCreate() :Long;
     val nativeHandle:Long = nativeCreate();

     private external fun nativeDestroy(handle:Long);
    fun destroy(){
        nativeDestroy(nativeHandle);
    }

    private external fun nativeStart(nativeHandle:Long);

    fun start(){
        nativeStart(nativeHandle);
    }

    private external fun nativeStop(nativeHandle: Long);

    fun stop() {
        nativeStop(nativeHandle);
    }


}
