/*
 * Unless the shared condition check returns true, hands a SignalCallback for the stored room to
 * TaskRunner.execute and returns Unit. A true check returns null without scheduling anything. The
 * two branches differ only in the byte passed to SignalCallback: 0 for kind 0 and 1 for every
 * other kind.
 */
package unnamed;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class SignalTask implements Callable {
    public final byte kind;
    public final ConditionCheck condition;
    public final io.livekit.android.room.a room;

    @Override
    public final Object call() {
                switch (kind) {
                        case 0:
                                ConditionCheck condition = this.condition;
                                io.livekit.android.room.a room = this.room;
                                if (condition.check()) return null;
                                TaskRunner.execute(new SignalCallback(room, null, (byte) 0));
                                return Unit.INSTANCE;
                        default:
                                ConditionCheck condition2 = this.condition;
                                io.livekit.android.room.a room2 = this.room;
                                if (condition2.check()) return null;
                                TaskRunner.execute(new SignalCallback(room2,null,(byte)1));
																				return Unit.INSTANCE;
                }
    }

    /**
     * Every nonzero kind takes the default branch.
     */
    public SignalTask(final ConditionCheck conditionCheck, final io.livekit.android.room.a r, byte kind) {
        this.kind = kind;
        this.condition = conditionCheck;
        this.room = r;
    }
}
