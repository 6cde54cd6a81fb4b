/*
 * `d()` only calls `getClass()` on the owner, which throws NullPointerException when the owner is
 * null.
 */
package unnamed;

public final class OwnerListener implements SimpleListener {

   public final ListenerOwner owner;


   public OwnerListener(ListenerOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void d() {
      this.owner.getClass();
   }
}
