package unnamed;

import java.util.List;

/** Firestore's ObjectValue: a map value whose nested fields are set by path. */
public final class ObjectValue {
    public final ValueProto value;

    public ObjectValue() {
        ValueProtoBuilder builder = ValueProto.H();
        builder.j(MapValueProto.A());
        this.value = (ValueProto) builder.c();
    }

    public ObjectValue(ValueProto value) {
        this.value = value;
    }

    /** Sets the value at path, making the maps on the way. */
    public void g(ModelFieldPath path, ValueProto fieldValue) {
        List<String> segments = path.a;
        MapValueProto map = (MapValueProto) value.value;
        for (int i = 0; i < segments.size() - 1; i++) {
            ValueProto child = map.fields.get(segments.get(i));
            if (child == null || child.F() != 11) {
                ValueProtoBuilder builder = ValueProto.H();
                builder.j(MapValueProto.A());
                child = (ValueProto) builder.c();
                map.fields.put(segments.get(i), child);
            }
            map = (MapValueProto) child.value;
        }
        map.fields.put(segments.get(segments.size() - 1), fieldValue);
    }
}
