package app.vpn

import java.util.concurrent.LinkedBlockingQueue

/**
 * The VPN service's command thread: takes queued commands one at a time and runs the handler
 * registered for each. It ends when interrupted, also when a handler's blocking call has cleared
 * the thread's interrupt flag.
 */
class VpnLooper : Thread("VpnLooper") {
    val commandHandlerMap: MutableMap<String, CommandHandler> = HashMap()
    val commands = LinkedBlockingQueue<String>()

    @Volatile
    private var ended = false

    override fun interrupt() {
        ended = true
        super.interrupt()
    }

    override fun run() {
        while (!ended) {
            val command = try {
                commands.take()
            } catch (e: InterruptedException) {
                return
            }
            commandHandlerMap[command]?.run()
        }
    }
}
