package unnamed;

public final class OwnerListener implements lg1 {

   public final tf1 owner;


   public OwnerListener(tf1 owner) {
      this.owner = owner;
   }

   @Override
   public final void d() {
      this.owner.getClass();
   }
}
