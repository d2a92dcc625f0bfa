package kr.co.tordedor.httpsguard.core;

/**
 * A package that firewall rules are kept for.
 */
public final class FirewallRule {
    public final String packageName;

    public FirewallRule(String packageName) {
        this.packageName = packageName;
    }
}
