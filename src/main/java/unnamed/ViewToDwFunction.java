/*
 * Lets the View-taking TaggedPairHolder constructor be passed wherever a Kotlin one-argument
 * function is expected. invoke casts its argument to View, so an argument of any other type throws
 * ClassCastException.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;

/**
 * Function reference to the TaggedPairHolder(View) constructor. INSTANCE is the shared arity-1 reference.
 */
public final class ViewToDwFunction extends FunctionReferenceImpl implements Function1<Object, Object> {
    public static final ViewToDwFunction INSTANCE = new ViewToDwFunction(1, TaggedPairHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    public ViewToDwFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        View view = (View) value;
        return new TaggedPairHolder(view);
    }
}
