package app.vpn

import java.util.concurrent.LinkedBlockingQueue

/**
 * The VPN service's command thread: takes queued commands one at a time and runs the handler
 * registered for each. It ends when interrupted.
 */
class VpnLooper : Thread("VpnLooper") {
    val commandHandlerMap: MutableMap<String, CommandHandler> = HashMap()
    val commands = LinkedBlockingQueue<String>()

    override fun run() {
        while (!isInterrupted) {
            val command = try {
                commands.take()
            } catch (e: InterruptedException) {
                return
            }
            commandHandlerMap[command]?.run()
        }
    }
}
