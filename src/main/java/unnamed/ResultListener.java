package unnamed;

/** A success callback (Play services OnSuccessListener shape). */
public interface ResultListener {
    void onSuccess(Object result);
}
