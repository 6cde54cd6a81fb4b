/*
 * Picks client transports for calls and tracks a connectivity state whose changes release queued
 * listeners. `a` falls back to the channel's `a0` transport when the `c0` flag is set, when there
 * is no picker yet, or when the pick yields no transport. With no picker it also schedules an
 * `ExitIdleModeRunnable` on executor `I`. `b` moves to a new state and hands every queued listener
 * to its own executor.
 */
package unnamed;

import java.util.ArrayList;

public final class ConnectivityStateManager {

   public volatile Object b;
   public Object a;

   public final ClientTransport a(PickSubchannelArgs args) {
      SubchannelPicker picker = ((ManagedChannelImpl)this.a).U;
      if (((ManagedChannelImpl)this.a).c0.get()) {
         return ((ManagedChannelImpl)this.a).a0;
      } else if (picker == null) {
         ((ManagedChannelImpl)this.a).I.execute(new ExitIdleModeRunnable(this, (byte)13));
         return ((ManagedChannelImpl)this.a).a0;
      } else {
         PickResult pickResult = picker.a(args);
         CallOptions callOptions = args.a;
         ClientTransport transport = GrpcUtil.f(pickResult, Boolean.TRUE.equals(callOptions.f));
         if (transport != null) {
            return transport;
         } else {
            return ((ManagedChannelImpl)this.a).a0;
         }
      }
   }

   public final void b(ConnectivityState newState) {
      GuavaPreconditions.n(newState, "newState");
      // A repeat of the current state is ignored, and once SHUTDOWN is reached no later state is
      // accepted.
      if ((ConnectivityState)this.b != newState && (ConnectivityState)this.b != ConnectivityState.SHUTDOWN) {
         this.b = newState;
         if (!((ArrayList)this.a).isEmpty()) {
            ArrayList saved = (ArrayList)this.a;
            // The queue is swapped for a fresh list before dispatch, so each queued listener runs
            // once per change and later registrations wait for the next change.
            this.a = new ArrayList();
            int size = saved.size();

            for(int index = 0; index < size; index++) {
               ConnectivityStateListener listener = (ConnectivityStateListener)saved.get(index);
               listener.b.execute(listener.a);
            }
         }
      }
   }
}
