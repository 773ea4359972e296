/*
 * Singleton state that AdSwitchHandler publishes when privacy is not agreed and the cached config
 * reports compliance. Any instance of the type equals it, and it prints as BlockedByPrivacyDialog.
 */
package app.adinit;

/** 隐私协议未同意，广告初始化被拦截 */
public final class BlockedByPrivacy implements InitState {

    public static final BlockedByPrivacy INSTANCE = new BlockedByPrivacy();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BlockedByPrivacy)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1277789195;
    }

    @Override
    public String toString() {
        return "BlockedByPrivacyDialog";
    }
}
