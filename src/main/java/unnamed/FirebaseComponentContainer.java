package unnamed;

import com.google.firebase.components.ComponentContainer;

/** Firebase's ComponentContainer. */
public interface FirebaseComponentContainer extends ComponentContainer {
}
