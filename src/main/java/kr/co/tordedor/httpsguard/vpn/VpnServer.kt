/*
 * Forwards a request to refresh the censorship-bypassing app list to native code and holds no
 * state.
 */
package kr.co.tordedor.httpsguard.vpn

class VpnServer() {
    companion object{

        @JvmStatic
        private external fun nativeUpdateCensorshipBypassingAppList()

        @JvmStatic
        fun updateBypassAppList() {
            this.nativeUpdateCensorshipBypassingAppList()
        }

    }

}
