package shared.runtime.proto.internal;

/** Type of the null argument that the generated protobuf Builder constructors take. */
public final class SyntheticConstructorMarker {
    private SyntheticConstructorMarker() {
    }
}
