package unnamed;

/** A suspend function's SuspendArgument argument type (argument / continuation). */
public interface SuspendArgument {
}
