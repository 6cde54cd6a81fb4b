package unnamed;

/** Firebase's ComponentFactory: builds a component from the container. */
public interface ComponentFactory {
    Object h(FirebaseComponentContainer container);
}
