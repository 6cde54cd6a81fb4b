package unnamed;

/** androidx.lifecycle ViewModelProvider's Extras part (only passed to ModelProviderImpl). */
public class ModelExtras {
}
