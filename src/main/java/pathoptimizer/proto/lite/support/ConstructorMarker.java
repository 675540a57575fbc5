package pathoptimizer.proto.lite.support;

/** Type of the null argument that the generated protobuf Builder constructors take. */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
