package unnamed;

public interface CancellableJob extends DisposableHandle {

    Job getParent();

    boolean handleException(Throwable exception);
}
