package unnamed;

/** Firebase's ComponentFactory: builds a component from the container. */
public interface jc0 {
    Object h(aq1 container);
}
