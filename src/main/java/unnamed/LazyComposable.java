/*
 * Acts as a composable lambda: when invoked, it forwards its captured values to one of three
 * ComposeSupport calls, chosen by kind. Each constructor fixes kind and fills the two untyped
 * argument slots, the enabled flag and the action for its own branch; none of them stores its
 * trailing int. invoke ignores the incoming bitmask argument and passes a fixed mask from
 * BitMaskUtils.bitMask instead.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LazyComposable implements Function2<Object, Object, Object> {
    public final Object firstArg;
    public final Object secondArg;
    public final Function0<Object> action;
    public final boolean enabled;
    public final byte kind;

    @Override
    public final Object invoke(Object composer, Object bitmask) {
        Unit unit = Unit.INSTANCE;
        // Kind 0 passes a String and a Modifier, kind 1 two Strings, and any other kind a
        // ChatUser and a Function0. A field set by a different constructor fails its cast.
        switch (kind) {
            case 0:
                String loginButton = (String) firstArg;
                Modifier loginModifier = (Modifier) secondArg;
                // Each branch uses its own fixed mask argument: 7 for kind 0, 55 for kind 1 and 1
                // for the default branch.
                int i = BitMaskUtils.bitMask(7);
                ComposeSupport.invokeText(loginButton, enabled, loginModifier, action, (Composer) composer, i);
                return unit;
            case 1:
                String profileButton = (String) firstArg;
                String logoutButton = (String) secondArg;
                int i1 = BitMaskUtils.bitMask(55);
                ComposeSupport.invokeTextPair(profileButton, logoutButton, enabled, action, (Composer) composer, i1);
                return unit;
            default:
                ChatUser user = (ChatUser) firstArg;
                Function0<Object> onCall = (Function0<Object>) secondArg;
                int i2 = BitMaskUtils.bitMask(1);
                ComposeSupport.invokeSpan(user, enabled, action, onCall, (Composer) composer, i2);
                return unit;
        }
    }

    /**
     * Kind 1: both texts share the enabled flag and the single action.
     */
    public LazyComposable(String profileButton, String logoutButton, final boolean buttonsEnabled, final Function0<Object> onLogoutRequest, int i) {
        this.kind = 1;
        this.firstArg = profileButton;
        this.secondArg = logoutButton;
        this.enabled = buttonsEnabled;
        this.action = onLogoutRequest;
    }

    /**
     * Kind 0: the argument order differs from the stored order, so firstArg takes loginButton and
     * secondArg takes loginModifier.
     */
    public LazyComposable(int i, final Function0<Object> onLoginRequest, final Modifier loginModifier, final String loginButton, final boolean buttonsEnabled) {
        this.kind = 0;
        this.firstArg = loginButton;
        this.enabled = buttonsEnabled;
        this.secondArg = loginModifier;
        this.action = onLoginRequest;
    }

    /**
     * Kind 2: action holds onOpen and secondArg holds onCall, so invokeSpan receives both
     * functions.
     */
    public LazyComposable(final ChatUser user, final boolean buttonsEnabled, final Function0<Object> onOpen, final Function0<Object> onCall, int i) {
        this.kind = 2;
        this.firstArg = user;
        this.enabled = buttonsEnabled;
        this.action = onOpen;
        this.secondArg = onCall;
    }
}
