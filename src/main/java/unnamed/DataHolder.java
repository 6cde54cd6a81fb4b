package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Region;
import android.media.AudioAttributes;
import android.os.Looper;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import livekit.org.webrtc.ExternalAudioProcessingFactory;

/**
 * Which type delegate holds depends on the constructor and kind. Every method casts it to one
 * type, so calling a method meant for another kind throws ClassCastException.
 */
public final class DataHolder implements mh3, v63, lf0, sl3, ez4, vg {
    public static DataHolder instance;
    public static final kx3 EMPTY_STATE = new kx3(0, 0, 0, false, false);
    public static final ni1 FALLBACK_FACTORY = new ni1((byte) 1);
    public final byte kind;
    public Object delegate;

    public DataHolder(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                {
                    AudioAttributes attributes = new AudioAttributes.Builder().setUsage(2).setContentType(1).build();
                    delegate = attributes;
                    return;
                }
            case 6:
                delegate = ix4.t(Looper.getMainLooper());
                return;
            case 7:
                delegate = new ConcurrentHashMap<>(16);
                return;
            case 10:
                delegate = null;
                return;
            case 22:
                delegate = new AtomicLong();
                return;
            case 24:
                delegate = new Region();
                return;
            case 26:
                delegate = new LinkedHashMap<>();
                return;
            default:
                {
                    // Uses the descriptor based factory when it is on the class path.
                    MessageInfoFactory descriptorFactory;
                    try {
                        descriptorFactory = (MessageInfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                                .getDeclaredMethod("getInstance", (Class<?>[]) null).invoke(null, (Object[]) null);
                    } catch (Exception e) {
                        descriptorFactory = DataHolder.FALLBACK_FACTORY;
                    }
                    MessageInfoFactory[] factories = {ni1.b, descriptorFactory};
                    kq2 compositeFactory = new kq2();
                    compositeFactory.a = factories;
                    Charset charset = my1.a;
                    delegate = compositeFactory;
                    return;
                }
        }
    }

    /**
     * Creates the instance lazily under the class lock, so only one is ever made. It uses the
     * constructor that leaves delegate null.
     */
    public static synchronized DataHolder getInstance() {
        DataHolder current = DataHolder.instance;
        if (current == null) {
            current = new DataHolder((byte) 0, false);
            DataHolder.instance = current;
        }
        return current;
    }

    /**
     * Builds a timestamp value, truncating the nanoseconds to whole microseconds.
     */
    public static j25 encodeTimestamp(qt4 timestamp) {
        // Integer division drops everything below a microsecond. For example, 123456789 ns becomes
        // 123456000 ns. The seconds are passed through unchanged.
        int nanos = timestamp.b / 1000 * 1000;
        pi1 valueBuilder = j25.H();
        pi1 timestampBuilder = pt4.x();
        long seconds = timestamp.a;
        timestampBuilder.e();
        ((pt4) timestampBuilder.b).z(seconds);
        timestampBuilder.e();
        ((pt4) timestampBuilder.b).y(nanos);
        valueBuilder.e();
        ((j25) valueBuilder.b).S((pt4) timestampBuilder.c());
        return (j25) valueBuilder.c();
    }

    public final synchronized void assignDate(String key, String date) {
        // Removing the date first means a date is kept under at most one key.
        removeDate(date);
        HashSet dates = new HashSet<>(((SharedPreferences) delegate).getStringSet(key, new HashSet<>()));
        dates.add(date);
        ((SharedPreferences) delegate).edit().putStringSet(key, dates).commit();
    }

    public final void writeGroup(int fieldNumber, Object message, i34 schema) throws IOException {
        j90 output = (j90) this.delegate;
        p0 groupMessage = (p0) message;
        // A group is framed by a start-group tag (wire type 3) and an end-group tag (wire type 4).
        // Both carry the same field number.
        output.w(fieldNumber, 3);
        schema.e(groupMessage, output.a);
        output.w(fieldNumber, 4);
    }

    @Override
    public final long a(tx1 anchorBounds, long windowSize, b72 layoutDirection, long popupSize) {
        long offset = ((px1) ((Function0<Object>) this.delegate).invoke()).a;
        // Packs two ints into one long, x in the high 32 bits and y in the low 32 bits, and splits
        // the offset read from the delegate the same way. Only x is told whether the layout runs
        // left to right; y always gets true. The low half is masked so that a negative y does not
        // sign-extend over x. For example, x = 10 and y = -5 give (10L << 32) | 0xFFFFFFFBL.
        return (long) m62.M(anchorBounds.a + (int) (offset >> 32), (int) (popupSize >> 32), (int) (windowSize >> 32),
                layoutDirection == b72.Ltr) << 32 | m62.M(anchorBounds.b + (int) (offset & 0xffffffffL),
                (int) (popupSize & 0xffffffffL), (int) (windowSize & 0xffffffffL), true) & 0xffffffffL;
    }

    @Override
    public final Object b(oh4 argument, iy3 continuation) {
        return ((qn0) delegate).m(argument, continuation);
    }

    /**
     * Removes the oldest stored date and decrements the stored count.
     */
    public final synchronized void removeOldestDate() {
        long count = ((SharedPreferences) delegate).getLong("fire-count", 0L);
        String oldestKey = "";
        String oldestDate = null;
        for (Map.Entry entry : ((SharedPreferences) delegate).getAll().entrySet()) {
            if (entry.getValue() instanceof Set) {
                for (String date : (Set<String>) entry.getValue()) {
                    // Plain string comparison finds the earliest date, because yyyy-MM-dd strings
                    // sort in calendar order.
                    if (oldestDate != null && oldestDate.compareTo(date) <= 0) {
                        continue;
                    }
                    oldestKey = (String) entry.getKey();
                    oldestDate = date;
                }
            }
        }
        HashSet dates = new HashSet<>(((SharedPreferences) delegate).getStringSet(oldestKey, new HashSet<>()));
        dates.remove(oldestDate);
        ((SharedPreferences) delegate).edit().putStringSet(oldestKey, dates).putLong("fire-count", count - 1L).commit();
    }

    @Override
    public final void clean() {
        ((u60) delegate).a();
    }

    @Override
    public final Object d(Class type) {
        // Returns the delegate only when asked for yk3. Every other type gets null.
        if (type.equals(yk3.class)) {
            return type.cast((qk3) delegate);
        }
        return null;
    }

    public final v23 parseObject(Map data, bo0 context) {
        // Arrays are rejected up front. Otherwise a result is accepted only when F() returns 11.
        if (!data.getClass().isArray()) {
            j25 parsed = parseValue(sl0.b(data, rl0.e), context);
            if (parsed.F() == 11) {
                return new v23(parsed);
            }
            SecureRandom random = v15.a;
            s6.f("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was of type: "
                    .concat(data.getClass().getName()));
            return null;
        }
        s6.f("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was an array");
        return null;
    }

    public final j25 convertAndParse(Object input, bo0 context) {
        return parseValue(sl0.b(input, rl0.e), context);
    }

    /**
     * Keeps only today's date under each key and recounts the stored dates.
     */
    public final synchronized void pruneToToday() {
        SharedPreferences.Editor editor = ((SharedPreferences) delegate).edit();
        int remaining = 0;
        for (Map.Entry entry : ((SharedPreferences) delegate).getAll().entrySet()) {
            if (entry.getValue() instanceof Set) {
                Set dates = (Set) entry.getValue();
                // Today is taken in UTC, the same as the stored dates.
                String today = formatDate(System.currentTimeMillis());
                String key = (String) entry.getKey();
                if (dates.contains(today)) {
                    HashSet<String> todayOnly = new HashSet<>();
                    todayOnly.add(today);
                    remaining++;
                    editor.putStringSet(key, todayOnly);
                    continue;
                }
                editor.remove(key);
            }
        }
        // After pruning, every kept key holds exactly one date, so the number of kept keys becomes
        // the new count. The count is removed when nothing is left.
        if (remaining == 0) {
            editor.remove("fire-count");
        } else {
            editor.putLong("fire-count", remaining);
        }
        editor.commit();
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 20:
                {
                    pl0 provider = (pl0) ((sl3) delegate).get();
                    ExternalAudioProcessingFactory factory = provider.a;
                    ix4.o(factory);
                    return factory;
                }
            default:
                {
                    Context context = (Context) ((ax1) delegate).a;
                    // The schema version is read again on every call.
                    int schemaVersion = (Integer) e61.a.get();
                    return new l34(schemaVersion, context, "com.google.android.datatransport.events");
                }
        }
    }

    /**
     * Returns the stored dates per key without today's date and records now as the last global time.
     */
    public final ArrayList getStoredEntries() {
        ArrayList entries;
        synchronized (this) {
            entries = new ArrayList<>();
            for (Map.Entry entry : ((SharedPreferences) delegate).getAll().entrySet()) {
                if (entry.getValue() instanceof Set) {
                    HashSet dates = new HashSet<>((Set) entry.getValue());
                    // Today's date is left out because it is still being used. Keys with no other
                    // dates are skipped.
                    dates.remove(formatDate(System.currentTimeMillis()));
                    if (!dates.isEmpty()) {
                        String key = (String) entry.getKey();
                        ArrayList dateList = new ArrayList<>(dates);
                        entries.add(new wo(key, dateList));
                    }
                }
            }
            // The global time is recorded after the entries are collected, inside the same lock.
            long currentTimeMillis = System.currentTimeMillis();
            synchronized (this) {
                ((SharedPreferences) delegate).edit().putLong("fire-global", currentTimeMillis).commit();
            }
        }
        return entries;
    }

    /**
     * Formats the time as a UTC date. For example, 0 ms gives "1970-01-01".
     */
    public final synchronized String formatDate(long millis) {
        return new Date(millis).toInstant().atOffset(ZoneOffset.UTC).toLocalDateTime()
                .format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    public final tt1 collectValues(int id) {
        m9 snapshot = ((oy) delegate).b();
        HashMap entries = (HashMap) snapshot.c;
        HashMap keysById = (HashMap) snapshot.d;
        tl4 override = (tl4) ((HashMap) snapshot.g).get(id);
        tt1 result;
        if (override != null && override.b) {
            // When an override exists and its flag is set, the per-key merge below is skipped
            // entirely.
            result = ew0.c.b(override.a);
        } else {
            result = ew0.c;
            if (keysById.containsKey(id)) {
                for (xm3 key : (List<xm3>) keysById.get(id)) {
                    if (entries.containsKey(key)) {
                        tt1 other = ((en3) entries.get(key)).c.e;
                        // Iterate over the smaller set and add its items to the larger one.
                        if (result.a.size() >= other.a.size()) {
                            tt1 swap = other;
                            other = result;
                            result = swap;
                        }
                        st1 iterator = (st1) result.iterator();
                        while (((Iterator) iterator.b).hasNext()) {
                            // The result of each add is assigned back, so the set built up so far
                            // is the one returned from the call, not the one it was called on.
                            other = other.b(iterator.next());
                        }
                        result = other;
                    }
                }
            }
        }
        return result;
    }

    public final String findKeyForDate(String date) {
        // Java monitors are reentrant, so the synchronized callers of this method do not deadlock.
        synchronized (this) {
            for (Map.Entry entry : ((SharedPreferences) delegate).getAll().entrySet()) {
                if (entry.getValue() instanceof Set) {
                    Iterator iterator = ((Set) entry.getValue()).iterator();
                    while (iterator.hasNext()) {
                        if (date.equals((String) iterator.next())) {
                            return (String) entry.getKey();
                        }
                    }
                }
            }
            return null;
        }
    }

    public final void refresh() {
        ((vf1) delegate).A.M();
    }

    public final ArrayList parseArrayElements(List elements) {
        rl0 accumulator = new rl0(4, (byte) 14);
        ArrayList parsed = new ArrayList<>(elements.size());
        for (int index = 0; index < elements.size(); index++) {
            Object element = elements.get(index);
            bo0 rootContext = accumulator.m();
            parsed.add(convertAndParse(element, new bo0((rl0) rootContext.c, null, true)));
        }
        return parsed;
    }

    public final j25 parseValue(Object input, bo0 context) {
        y71 fieldPath = (y71) context.d;
        rl0 accumulator = (rl0) context.c;
        if (input instanceof Map) {
            Map map = (Map) input;
            // An empty map has no child paths to add, so its own path goes into the mask. This
            // makes the field get written as an empty map instead of being dropped.
            if (map.isEmpty()) {
                if (fieldPath != null && !fieldPath.h()) {
                    context.a(fieldPath);
                }
                i25 builder = j25.H();
                builder.k(cr2.u());
                return (j25) builder.c();
            }
            ar2 mapBuilder = cr2.A();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw context.f(String.format("Non-String Map key (%s) is not allowed", entry.getKey()));
                }
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                y71 childPath = fieldPath == null ? null : (y71) fieldPath.b(key);
                bo0 childContext = new bo0(accumulator, childPath, false);
                childContext.r(key);
                j25 parsed = parseValue(value, childContext);
                if (parsed != null) {
                    mapBuilder.h(key, parsed);
                }
            }
            i25 builder = j25.H();
            builder.j(mapBuilder);
            return (j25) builder.c();
        }
        if (input instanceof i81) {
            i81 fieldValue = (i81) input;
            if (!context.h()) {
                throw context.f(fieldValue.a().concat("() can only be used with set() and update()"));
            }
            if (fieldPath == null) {
                throw context.f(fieldValue.a().concat("() is not currently supported inside arrays"));
            }
            if (fieldValue instanceof g81) {
                // Delete is accepted only when the source is 2, and then only as a mask entry with
                // no value.
                int source = accumulator.b;
                if (source == 2) {
                    context.a(fieldPath);
                    return null;
                }
                if (source == 3) {
                    // With source 3, top-level deletes are handled by parseUpdateArgs and
                    // parseUpdateMap before they get here. Reaching this point means the delete is
                    // nested.
                    InternalAssert.F(fieldPath.a.size() > 0,
                            "FieldValue.delete() at the top level should have already been handled.");
                    throw context.f("FieldValue.delete() can only appear at the top level of your update data");
                }
                throw context.f("FieldValue.delete() can only be used with update() and set() with SetOptions.merge()");
            }
            // Transforms are recorded in the accumulator against their path and return null, so no
            // data value is written for that field.
            if (fieldValue instanceof h81) {
                ((ArrayList) accumulator.d).add(new b81(fieldPath, n84.a));
                return null;
            }
            if (fieldValue instanceof f81) {
                ArrayList elements = parseArrayElements(((f81) fieldValue).b);
                rj transform = new rj(elements);
                ((ArrayList) accumulator.d).add(new b81(fieldPath, transform));
                return null;
            }
            if (!(fieldValue instanceof e81)) {
                SecureRandom random = v15.a;
                InternalAssert.o("Unknown FieldValue type: %s", fieldValue.getClass().getName());
                throw null;
            }
            ArrayList elements = parseArrayElements(((e81) fieldValue).b);
            qj transform = new qj(elements);
            ((ArrayList) accumulator.d).add(new b81(fieldPath, transform));
            return null;
        }
        // Non-map values add their own path to the mask. Maps add their paths through the
        // recursive calls for their children.
        if (fieldPath != null) {
            context.a(fieldPath);
        }
        if (input instanceof List) {
            // context.b is set for array elements, so a list inside an array is rejected unless
            // the source is 5. Only parseQueryValue with allowArrays chooses 5.
            if (context.b && accumulator.b != 5) {
                throw context.f("Nested arrays are not supported");
            }
            List list = (List) input;
            tj arrayBuilder = uj.z();
            for (Object element : list) {
                // Elements get no field path, so field values inside arrays hit the "inside
                // arrays" error above.
                j25 parsed = parseValue(element, new bo0(accumulator, null, true));
                // A null result becomes a null value so that element positions stay aligned.
                if (parsed == null) {
                    pi1 nullBuilder = j25.H();
                    nullBuilder.e();
                    ((j25) nullBuilder.b).P();
                    parsed = (j25) nullBuilder.c();
                }
                arrayBuilder.e();
                ((uj) arrayBuilder.b).v(parsed);
            }
            i25 builder = j25.H();
            builder.h(arrayBuilder);
            return (j25) builder.c();
        }
        gp0 databaseId = (gp0) this.delegate;
        String databaseName = databaseId.b;
        String projectId = databaseId.a;
        if (input == null) {
            pi1 builder = j25.H();
            builder.e();
            ((j25) builder.b).P();
            return (j25) builder.c();
        }
        if (input instanceof Integer) {
            pi1 builder = j25.H();
            // Integer is widened to long, so Integer and Long inputs encode the same way.
            long number = ((Integer) input).intValue();
            builder.e();
            ((j25) builder.b).N(number);
            return (j25) builder.c();
        }
        if (input instanceof Long) {
            pi1 builder = j25.H();
            long longValue = (Long) input;
            builder.e();
            ((j25) builder.b).N(longValue);
            return (j25) builder.c();
        }
        // Float is widened to double.
        if (input instanceof Float) {
            i25 builder = j25.H();
            builder.i(((Float) input).doubleValue());
            return (j25) builder.c();
        }
        if (input instanceof Double) {
            i25 builder = j25.H();
            builder.i((Double) input);
            return (j25) builder.c();
        }
        if (input instanceof Boolean) {
            pi1 builder = j25.H();
            boolean booleanValue = (Boolean) input;
            builder.e();
            ((j25) builder.b).J(booleanValue);
            return (j25) builder.c();
        }
        if (input instanceof String) {
            i25 builder = j25.H();
            builder.l((String) input);
            return (j25) builder.c();
        }
        if (input instanceof Date) {
            return encodeTimestamp(new qt4((Date) input));
        }
        if (input instanceof qt4) {
            return encodeTimestamp((qt4) input);
        }
        if (input instanceof zi1) {
            zi1 point = (zi1) input;
            pi1 builder = j25.H();
            pi1 pointBuilder = v62.x();
            double latitude = point.a;
            pointBuilder.e();
            ((v62) pointBuilder.b).y(latitude);
            double longitude = point.b;
            pointBuilder.e();
            ((v62) pointBuilder.b).z(longitude);
            builder.e();
            ((j25) builder.b).M((v62) pointBuilder.c());
            return (j25) builder.c();
        }
        if (input instanceof pt) {
            pi1 builder = j25.H();
            mx bytes = ((pt) input).a;
            builder.e();
            ((j25) builder.b).K(bytes);
            return (j25) builder.c();
        }
        if (input instanceof kw0) {
            kw0 reference = (kw0) input;
            gp0 referenceDatabase = reference.b.c;
            // A reference must point into the same database as this holder.
            if (!referenceDatabase.equals(databaseId)) {
                throw context.f(i63.n("Document reference is for database ", referenceDatabase.a, "/",
                        referenceDatabase.b, " but should be for database ")
                        .append(projectId).append("/").append(databaseName).toString());
            }
            pi1 builder = j25.H();
            String path = reference.a.a.c();
            // For example, project p, database d and path users/a give
            // "projects/p/databases/d/documents/users/a".
            String resourceName = i63.n("projects/", projectId, "/databases/", databaseName, "/documents/")
                    .append(path).toString();
            builder.e();
            ((j25) builder.b).Q(resourceName);
            return (j25) builder.c();
        }
        // A vector is encoded as a map holding a "__type__" marker and a "value" list of doubles.
        if (input instanceof y25) {
            y25 vector = (y25) input;
            ar2 mapBuilder = cr2.A();
            mapBuilder.h("__type__", o25.f);
            double[] components = vector.a;
            ArrayList list = new ArrayList<>(components.length);
            for (int index = 0; index < components.length; index++) {
                list.add(index, Double.valueOf(components[index]));
            }
            mapBuilder.h("value", parseValue(list, context));
            i25 builder = j25.H();
            builder.j(mapBuilder);
            return (j25) builder.c();
        }
        // Java arrays get their own message pointing to List. Any other type is reported by class
        // name.
        if (!input.getClass().isArray()) {
            SecureRandom random = v15.a;
            throw context.f("Unsupported type: ".concat(input.getClass().getName()));
        }
        throw context.f("Arrays are not supported; use a List instead");
    }

    public final i15 parseSetData(Map data) {
        rl0 accumulator = new rl0(2, (byte) 14);
        HashSet fieldMask = (HashSet) accumulator.c;
        ArrayList transforms = (ArrayList) accumulator.d;
        bo0 context = accumulator.m();
        v23 value = parseObject((Map) data, context);
        // The mask and transforms are filled in during parsing. The list is wrapped read-only.
        return new i15(value, new x71(fieldMask), Collections.unmodifiableList(transforms));
    }

    public final j25 parseQueryValue(Object input, boolean allowArrays) {
        rl0 accumulator = new rl0(allowArrays ? 5 : 4, (byte) 14);
        j25 parsed = convertAndParse(input, accumulator.m());
        // A query value must produce a value and must record no transforms.
        InternalAssert.F(parsed != null, "Parsed data should not be null.");
        InternalAssert.F(((ArrayList) accumulator.d).isEmpty(), "Field transforms should have been disallowed.");
        return parsed;
    }

    public final i15 parseUpdateArgs(ArrayList fieldsAndValues) {
        // Each loop pass takes two elements, so an odd count would make the second next() throw.
        InternalAssert.F(fieldsAndValues.size() % 2 == 0, "Expected fieldAndValues to contain an even number of elements");
        rl0 accumulator = new rl0(3, (byte) 14);
        bo0 context = accumulator.m();
        v23 value = new v23();
        Iterator iterator = fieldsAndValues.iterator();
        while (iterator.hasNext()) {
            Object field = iterator.next();
            Object fieldValue = iterator.next();
            boolean isString = field instanceof String;
            InternalAssert.F(isString || field instanceof z71, "Expected argument to be String or FieldPath.");
            y71 path;
            if (isString) {
                path = z71.a((String) field).a;
            } else {
                path = ((z71) field).a;
            }
            // The delete marker is put into the mask but given no value.
            if (fieldValue instanceof g81) {
                context.a(path);
                continue;
            }
            j25 parsed = convertAndParse(fieldValue, context.d(path));
            // A null result means a transform was recorded instead, so no data is written for that
            // path.
            if (parsed != null) {
                context.a(path);
                value.g(path, parsed);
            }
        }
        HashSet fieldMask = (HashSet) accumulator.c;
        x71 mask = new x71(fieldMask);
        List transforms = Collections.unmodifiableList((ArrayList) accumulator.d);
        return new i15(value, mask, transforms);
    }

    public final i15 parseUpdateMap(Map data) {
        rl0 accumulator = new rl0(3, (byte) 14);
        bo0 context = accumulator.m();
        v23 value = new v23();
        for (Map.Entry entry : (Set<Map.Entry>) data.entrySet()) {
            y71 path = z71.a((String) entry.getKey()).a;
            Object fieldValue = entry.getValue();
            // Same handling as parseUpdateArgs. Every key is parsed as a dotted field path.
            if (fieldValue instanceof g81) {
                context.a(path);
                continue;
            }
            j25 parsed = convertAndParse(fieldValue, context.d(path));
            if (parsed != null) {
                context.a(path);
                value.g(path, parsed);
            }
        }
        HashSet fieldMask = (HashSet) accumulator.c;
        x71 mask = new x71(fieldMask);
        List transforms = Collections.unmodifiableList((ArrayList) accumulator.d);
        return new i15(value, mask, transforms);
    }

    public final mf4 removeToken(p85 id) {
        return (mf4) ((LinkedHashMap) delegate).remove(id);
    }

    public final List removeAllFor(String id) {
        LinkedHashMap tokens = (LinkedHashMap) this.delegate;
        LinkedHashMap matching = new LinkedHashMap<>();
        // Matches are collected first and removed afterwards, because removing while iterating the
        // map would throw ConcurrentModificationException. Insertion order is kept.
        for (Map.Entry entry : (Set<Map.Entry>) tokens.entrySet()) {
            if (Intrinsics.areEqual(((p85) entry.getKey()).a, id)) {
                matching.put(entry.getKey(), entry.getValue());
            }
        }
        for (p85 key : (Set<p85>) matching.keySet()) {
            tokens.remove(key);
        }
        return o90.D0((Iterable) matching.values());
    }

    public final synchronized void removeDate(String date) {
        String key = findKeyForDate(date);
        if (key == null) {
            return;
        }
        HashSet dates = new HashSet<>(((SharedPreferences) this.delegate).getStringSet(key, new HashSet<>()));
        dates.remove(date);
        // A key whose set becomes empty is removed rather than stored as an empty set.
        boolean empty = dates.isEmpty();
        SharedPreferences preferences = (SharedPreferences) this.delegate;
        if (empty) {
            preferences.edit().remove(key).commit();
        } else {
            preferences.edit().putStringSet(key, dates).commit();
        }
    }

    /**
     * Returns whether the given time falls on another day than the last global time, and stores it if so.
     */
    public final boolean isNewGlobalDay(long millis) {
        synchronized (this) {
            boolean contains = ((SharedPreferences) this.delegate).contains("fire-global");
            SharedPreferences preferences = (SharedPreferences) this.delegate;
            if (contains) {
                // The -1 default is never used, because the key was just checked to exist.
                long lastMillis = preferences.getLong("fire-global", -1L);
                boolean sameDay;
                synchronized (this) {
                    // Days are compared as UTC calendar dates, not as 24-hour spans. For example,
                    // 23:59 and 00:01 UTC on the next day count as different days.
                    sameDay = formatDate(lastMillis).equals(formatDate(millis));
                }
                if (sameDay) {
                    return false;
                }
                ((SharedPreferences) this.delegate).edit().putLong("fire-global", millis).commit();
                return true;
            }
            preferences.edit().putLong("fire-global", millis).commit();
            return true;
        }
    }

    public final synchronized void storeDate(long millis, String key) {
        String date = formatDate(millis);
        // A date already recorded as the last one used is not counted again. At most it is moved
        // to the new key, and only if it is currently stored under a different key.
        if (((SharedPreferences) delegate).getString("last-used-date", "").equals(date)) {
            String storedKey = findKeyForDate(date);
            if (storedKey == null) {
                return;
            }
            if (storedKey.equals(key)) {
                return;
            }
            assignDate(key, date);
            return;
        }
        long count = ((SharedPreferences) delegate).getLong("fire-count", 0L);
        // Drops the oldest date once the count would reach 30.
        if (count + 1L == 30L) {
            removeOldestDate();
            // The count is read again because removeOldestDate has just decremented it. For
            // example, a count of 29 drops to 28 and is then written back as 29, so the stored
            // count stays below 30.
            count = ((SharedPreferences) delegate).getLong("fire-count", 0L);
        }
        HashSet dates = new HashSet<>(((SharedPreferences) delegate).getStringSet(key, new HashSet<>()));
        dates.add(date);
        ((SharedPreferences) delegate).edit().putStringSet(key, dates).putLong("fire-count", count + 1L)
                .putString("last-used-date", date).commit();
    }

    public final mf4 tokenFor(p85 id) {
        LinkedHashMap tokens = (LinkedHashMap) this.delegate;
        Object token = tokens.get(id);
        // Creates and stores a token on first request, so later calls with an equal id return the
        // same object.
        if (token == null) {
            token = new mf4(id);
            tokens.put(id, token);
        }
        return (mf4) token;
    }

    @Override
    public final qb1 get(int index) {
        return (qb1) delegate;
    }

    public DataHolder(Object delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public DataHolder(j90 output) {
        this.kind = 4;
        Charset charset = my1.a;
        this.delegate = output;
        // Links the output back to this holder.
        output.a = this;
    }

    public DataHolder(byte[] key) {
        kind = 12;
        // The availability check runs before the key is used.
        if (!FipsCompatibility.c(2)) {
            w10.p("Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.");
            throw null;
        }
        delegate = AesKeySpecs.b(key);
    }

    /**
     * Builds one row of arcs for each segment between two consecutive times.
     */
    public DataHolder(int[] arcModes, float[] times, float[][] points) {
        kind = 2;
        // One segment lies between each pair of consecutive times. An empty times array makes a
        // negative array size and throws. points needs times.length rows, and arcModes needs at
        // least segmentCount entries.
        int segmentCount = times.length - 1;
        qi[][] arcs = new qi[segmentCount][];
        int lastArcMode = 1;
        int mode = 1;
        int next;
        for (int segment = 0; segment < segmentCount; segment = next) {
            switch (arcModes[segment]) {
                case 0:
                    mode = 3;
                    break;
                case 1:
                    lastArcMode = 1;
                    mode = lastArcMode;
                    break;
                case 2:
                    lastArcMode = 2;
                    mode = lastArcMode;
                    break;
                case 3:
                    // Mode 3 flips between 1 and 2 relative to the last arc mode, so consecutive
                    // mode-3 segments alternate. Modes 0, 4 and 5 do not change lastArcMode. An
                    // unknown mode keeps the mode of the previous segment.
                    lastArcMode = lastArcMode != 1 ? 1 : 2;
                    mode = lastArcMode;
                    break;
                case 4:
                    mode = 4;
                    break;
                case 5:
                    mode = 5;
                    break;
                default:
                    break;
            }
            float[] startPoints = points[segment];
            next = segment + 1;
            float[] endPoints = points[next];
            float startTime = times[segment];
            float endTime = times[next];
            // Points are read as x,y pairs, one arc per pair, with the count rounded up. For
            // example, 4 values give 2 arcs and 5 values give 3.
            int arcCount = startPoints.length / 2 + startPoints.length % 2;
            qi[] row = new qi[arcCount];
            for (int arc = 0; arc < arcCount; arc++) {
                int x = arc << 1;
                int y = x + 1;
                row[arc] = new qi(mode, startTime, endTime, startPoints[x], startPoints[y], endPoints[x], endPoints[y]);
            }
            arcs[segment] = row;
        }
        delegate = arcs;
    }

    public DataHolder(Context context, String suffix) {
        kind = 11;
        // Each suffix gets its own private preferences file.
        delegate = context.getSharedPreferences("FirebaseHeartBeat".concat(suffix), 0);
    }

    public DataHolder(byte kind, boolean empty) {
        this.kind = kind;
    }

    public DataHolder(qn0 delegate) {
        kind = 17;
        this.delegate = delegate;
    }

    public DataHolder(HashMap first, HashMap second, HashMap third, qk3 delegate) {
        kind = 19;
        i63.q(first);
        i63.q(second);
        Collections.unmodifiableMap(new HashMap<>(third));
        this.delegate = delegate;
    }

    public DataHolder(long[] values) {
        this.kind = 25;
        ax2 list;
        if (values != null) {
            // The array is copied, so later changes to the caller's array do not reach the list. A
            // null array gives an empty list created with 16.
            long[] copy = Arrays.copyOf(values, values.length);
            list = new ax2(copy.length);
            int size = list.b;
            if (size < 0) {
                m12.k("");
                throw null;
            }
            if (copy.length != 0) {
                int required = copy.length + size;
                long[] storage = list.a;
                if (storage.length < required) {
                    // Grows to the larger of the required size and 1.5 times the current capacity.
                    // For example, a capacity of 10 that needs 11 grows to 15.
                    storage = Arrays.copyOf(storage, Math.max(required, storage.length * 3 / 2));
                    list.a = storage;
                }
                int currentSize = list.b;
                if (size != currentSize) {
                    // Shifts existing elements right to make room when inserting before the end.
                    wj.X(storage, storage, copy.length + size, size, currentSize);
                }
                wj.X(copy, storage, size, 0, copy.length);
                list.b += copy.length;
            }
        } else {
            list = new ax2(16);
        }
        this.delegate = list;
    }
}
