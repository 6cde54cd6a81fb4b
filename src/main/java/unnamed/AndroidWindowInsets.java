/*
 * Keeps one inset type's current values and a visibility flag in snapshot state, so readers see
 * updates. The type is the short `a`. `g` copies the values and visibility for that type from a
 * `WindowInsetsWrapper`. It does so only when the mask is 0 or shares a bit with the type. The
 * four side getters all read `e()` and ignore the density and layout direction they are given.
 * Equality and the hash depend only on the type.
 */
package unnamed;

public final class AndroidWindowInsets implements WindowInsets {

   public final short a;
   public final String b;
   public final SnapshotMutableState c;
   public final SnapshotMutableState d;


   public AndroidWindowInsets(int a, String b) {
      // The type is narrowed to a short; `g` later tests it against an int mask with a bitwise
      // and.
      this.a = (short)a;
      this.b = b;
      this.c = SnapshotStateFactory.l(InsetsValues.e);
      this.d = SnapshotStateFactory.l(Boolean.TRUE);
   }

   @Override
   public final int a(Density density) {
      return e().d;
   }

   @Override
   public final int b(Density density) {
      return e().b;
   }

   @Override
   public final int c(Density density, LayoutDirectionKind layoutDirection) {
      return e().c;
   }

   @Override
   public final int d(Density density, LayoutDirectionKind layoutDirection) {
      return e().a;
   }

   public final InsetsValues e() {
      return (InsetsValues)this.c.getValue();
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (this != other) {
         if (other instanceof AndroidWindowInsets && this.a == ((AndroidWindowInsets)other).a) {
            equal = true;
         } else {
            equal = false;
         }
      } else {
         equal = true;
      }

      return equal;
   }

   public final void f(boolean visible) {
      this.d.setValue(visible);
   }

   public final void g(WindowInsetsWrapper insets, int mask) {
      short type = this.a;
      // A mask of 0 updates unconditionally. Otherwise the type needs a shared bit: type 2 with
      // mask 3 gives 2 & 3 = 2 and updates, while mask 4 gives 0 and skips.
      if (mask == 0 || (mask & type) != 0) {
         this.c.setValue(insets.a.f(type));
         this.f(insets.a.p(type));
      }

   }

   @Override
   public final int hashCode() {
      // The hash is the type, which matches `equals` comparing only the type.
      return this.a;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(this.b);
      builder.append('(');
      builder.append(this.e().a);
      builder.append(", ");
      builder.append(this.e().b);
      builder.append(", ");
      builder.append(this.e().c);
      builder.append(", ");
      builder.append(this.e().d);
      builder.append(')');
      return builder.toString();
   }
}
