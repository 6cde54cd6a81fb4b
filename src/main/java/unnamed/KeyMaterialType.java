package unnamed;

/** Tink's KeyData.KeyMaterialType: C = SYMMETRIC, D = ASYMMETRIC_PRIVATE, E = ASYMMETRIC_PUBLIC. */
public enum KeyMaterialType {
    C, D, E
}
