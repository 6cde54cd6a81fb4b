/*
 * Wraps one untyped payload whose real type is fixed by the constructor used and, for the byte
 * constructor, by kind. Most instance methods cast payload to the type they need, so an instance
 * must only receive the calls that match how it was built; a mismatch fails with
 * ClassCastException. The largest group reads FCM notification extras from a Bundle: getRawValue
 * resolves short and long key forms, and typed getters and the localized-string lookup build on
 * it. Other groups parse storage metadata JSON into a MetadataBuilder, write Parcel and protobuf
 * output, pick crypto providers, route fragment permission results, and handle camera-session
 * callbacks.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.atomic.AtomicLong;

import livekit.org.webrtc.Logging;
import livekit.org.webrtc.SurfaceTextureHelper;
import livekit.org.webrtc.audio.AudioProcessingComponentOptions;
import livekit.org.webrtc.audio.AudioProcessingMode;
import livekit.org.webrtc.audio.JavaAudioDeviceModule;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationParams implements InstanceSupplier, ServiceResultHandler, CounterSink, PermissionResultCallback, ResultCallback, ChildMarker, Continuation, AudioDeviceCallback, MessageWriter {
  /**
   * Shared instances built with kind 1, each wrapping a dispatch object created with its own byte
   * tag.
   */
  public static final NotificationParams emptyStore = new NotificationParams((new DispatchFactory((byte) 9)), (byte) 1);
  public static final NotificationParams defaultStore = new NotificationParams((new DispatchHandler((byte) 10)), (byte) 1);
  public static final NotificationParams stringStore = new NotificationParams((new DispatchFactory((byte)11)), (byte) 1);
  public static final NotificationParams emptyMap = new NotificationParams((new DispatchTask((byte) 11)), (byte) 1);
  public static final NotificationParams nullStore = new NotificationParams((new DispatchHandler((byte) 9)), (byte) 1);
  /**
   * Final and set by every constructor; toString and get branch on it, and it records which
   * payload type the instance holds.
   */
  public final byte kind;
  public static final NotificationParams listStore = new NotificationParams((new DispatchFactory((byte) 10)), (byte) 1);
  public static final NotificationParams setStore = new NotificationParams((new DispatchTask((byte) 10)), (byte) 1);
  public static volatile NotificationParams cachedInstance;
  /**
   * Examples: Bundle for kind 20, AtomicLong for 4, ArrayList for 15, MetadataBuilder for 27,
   * Thread for 29. Methods cast it without checking kind first.
   */
  public Object payload;
  /**
   * Used by the kind-2 constructor when the descriptor-based factory cannot be loaded
   * reflectively.
   */
  public static final GeneratedInfoFactory fallbackFactory = new GeneratedInfoFactory((byte) 1);
  public static final TaggedFactory sharedFactory = new TaggedFactory((byte) 22);
  
  /**
   * Needs the AtomicLong payload made for kind 4; the add is atomic, so concurrent callers each
   * count exactly once.
   */
  @Override
  public final void incrementCounter() {
    ((AtomicLong) this.payload).getAndAdd(1L);
  }

  /**
   * Only kind 15, whose ArrayList is filled by addEntry, prints its entries, e.g. [a=1, b=2];
   * every other kind uses Object.toString.
   */
  @Override
  public final String toString() {
    switch (this.kind) {
      case 15:
        return ((ArrayList)this.payload).toString();

      default:
        return super.toString();
    }
  }

  /**
   * Needs a JavaAudioDeviceModule payload and delegates to it.
   */
  @Override
  public final void stopAudioDevice() {
    ((JavaAudioDeviceModule) this.payload).d();
  }
  
  /**
   * Used only to shorten keys in log messages, e.g. 'gcm.n.event_time' becomes 'event_time'; other
   * keys come back unchanged.
   */
  public static String stripGcmPrefix(String key) {
    if (key.startsWith("gcm.n.")) {
      return key.substring("gcm.n.".length());
    } else {
      return key;
    }
  }

  /**
   * Status code 0 asks the wrapped client for its remote service using its own scopes. Any other
   * code goes to the failure listener behind the client's failure handler, and nothing happens
   * when that handler is null.
   */
  @Override
  public final void handleServiceResponse(ConnectionOutcome response) {
    if (response.statusCode == 0) {
      ((BaseServiceClient) this.payload).getRemoteService(null, ((BaseServiceClient) this.payload).getScopes());

    } else {
      if (BaseServiceClient.failureHandler((BaseServiceClient) this.payload) != null) {

        WindowCaptchaAdapter windowCaptchaAdapter = (WindowCaptchaAdapter) BaseServiceClient.failureHandler((BaseServiceClient) this.payload);
        ((FailureListener) windowCaptchaAdapter.delegate).onConnectionFailed(response);

      }
    }
  }

  /**
   * Looks the key up in the Bundle payload. When the key is absent and uses the short 'gcm.n.'
   * prefix, the long form is tried instead, e.g. 'gcm.n.title' falls back to
   * 'gcm.notification.title'.
   */
  public final String getRawValue(String key) {
    Bundle tmpBundle = (Bundle) this.payload;
    boolean hasKey = tmpBundle.containsKey(key);
    String notificationKey = key;

    if (!hasKey && key.startsWith("gcm.n.")) {
      if (!key.startsWith("gcm.n.")) {
        notificationKey = key;
      } else {
        notificationKey = key.replace("gcm.n.", "gcm.notification.");
      }
      if (tmpBundle.containsKey(notificationKey)) {
        // When neither form exists, the given key is kept, so getString misses and returns null.
        key = notificationKey;
      }
    }
    return tmpBundle.getString(key);
  }

  /**
   * True for '1' or any letter case of 'true'. A missing key yields null, which parseBoolean
   * treats as false.
   */
  public final boolean getBoolean(String key) {
    String tmpRawVal = getRawValue(key);
    return "1".equals(tmpRawVal) || Boolean.parseBoolean(tmpRawVal);
  }

  /**
   * Returns null for a missing or empty value and for non-numeric text, logging only the latter.
   * For example, '42' gives 42, while '4.2' logs a warning and gives null.
   */
  public final Integer getInteger(String key) {
    String tmpRawVal = getRawValue(key);

    if (!TextUtils.isEmpty(tmpRawVal)) {
      try {
        return Integer.parseInt(tmpRawVal);
      } catch (NumberFormatException e) {
        Log.w("NotificationParams",
                "Couldn't parse value of " + NotificationParams.stripGcmPrefix(key) + "(" + tmpRawVal + ") into an int");
        return null;
      }
    }
    return null;
  }

  /**
   * Missing or empty values return null silently. Malformed JSON is logged and also returns null,
   * so callers fall back to their defaults.
   */
  public final JSONArray getJsonArray(String key) {
    String rawVal = getRawValue(key);
    if (TextUtils.isEmpty(rawVal)) {
      return null;
    } else {
      try {
        return new JSONArray(rawVal);
      } catch (JSONException e) {
        Log.w("NotificationParams", "Malformed JSON for key " + NotificationParams.stripGcmPrefix(key)
                + ": " + rawVal + ", falling back to default");
        return null;
      }
    }
  }

  /**
   * Expects exactly three elements: a color string read by Color.parseColor, then two values read
   * with optInt, which gives 0 for non-numeric entries. For example, ['#FF0000', 100, 200] gives
   * {0xFFFF0000, 100, 200}.
   */
  public final int[] getLightSettings() {
    JSONArray lightSettings = this.getJsonArray("gcm.n.light_settings");
    if (lightSettings == null) {
      return null;
    } else {
      int[] result = new int[3];

      try {
        if (lightSettings.length() != 3) {
          throw new JSONException("lightSettings don't have all three fields");
        }
        String lightColor = lightSettings.optString(0);
        result[0] = Color.parseColor(lightColor);

        // A value equal to Color.BLACK is rejected here. It lands in the IllegalArgumentException
        // handler, as an unknown color string from parseColor does.
        if (result[0] == Color.BLACK) {
          throw new IllegalArgumentException("Transparent color is invalid");
        }
        result[1] = lightSettings.optInt(1);
        result[2] = lightSettings.optInt(2);
        return result;
      } catch (JSONException e) {
        Log.w("NotificationParams", "LightSettings is invalid: " + lightSettings + ". Skipping setting LightSettings");
        return null;
      } catch (IllegalArgumentException e) {
        Log.w("NotificationParams", "LightSettings is invalid: " + lightSettings + ". " + e.getMessage() + ". Skipping setting LightSettings");
        return null;
      }
    }

  }

  /**
   * Needs at least two entries, each converted with optLong, so non-numeric entries become 0. For
   * example, [0, 200, 100] yields {0, 200, 100}, while [] or [300] is logged and returns null.
   */
  public final long[] getVibrateTimings() {
    JSONArray parsed = getJsonArray("gcm.n.vibrate_timings");
    if (parsed == null) {
      return null;
    } else {
      try {
        if (parsed.length() <= 1) {
          throw new JSONException("vibrateTimings have invalid length");
        } else {
          int vibrateTimingsLength = parsed.length();
          long[] vibrateTimings = new long[vibrateTimingsLength];

          for (int i = 0; i < vibrateTimingsLength; i++) {
            vibrateTimings[i] = parsed.optLong(i);
          }
          return vibrateTimings;
        }
      } catch (JSONException | NumberFormatException e) {

        Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + parsed + ". Skipping setting vibrateTimings.");
        return null;
      }
    }
  }

  /**
   * Reads the key's '_loc_args' companion as format arguments, e.g. key 'gcm.n.body' reads
   * 'gcm.n.body_loc_args'. Each element is converted with optString.
   */
  public final Object[] getStringArray(String key) {
    JSONArray parsed = getJsonArray(key.concat("_loc_args"));
    if (parsed == null) {
      return null;
    } else {
      int argsLength = parsed.length();
      String[] result = new String[argsLength];

      for (int i = 0; i < argsLength; i++) {
        result[i] = parsed.optString(i);
      }
      return result;
    }
  }

  /**
   * Returns the name stored under the key's '_loc_key' companion, not a resource id;
   * getLocalizedString resolves that name.
   */
  public final String getResourceName(String key) {
    return getRawValue(key.concat("_loc_key"));
  }

  /**
   * Empty, missing or non-numeric values give null, and only the non-numeric case logs.
   */
  public final Long getEventTime() {
    String rawEventTime = getRawValue("gcm.n.event_time");
    if (TextUtils.isEmpty(rawEventTime)) {
      return null;
    } else {
      try {
        Long timeVal = Long.parseLong(rawEventTime);
        return timeVal;
      } catch (NumberFormatException e) {
        Log.w("NotificationParams", "Couldn't parse value of " + NotificationParams.stripGcmPrefix("gcm.n.event_time") + "(" + rawEventTime + ") into a long");
        return null;
      }
    }
  }

  /**
   * A literal value under key wins. Otherwise the '_loc_key' name is resolved as a string resource
   * in resPackage and formatted with the '_loc_args' array when one exists. The result is null
   * when there is no literal, no name, no such resource (getIdentifier returns 0), or too few
   * arguments.
   */
  public final String getLocalizedString(Resources resources, String resPackage, String key) {
    String msg = getRawValue(key);
    if (!TextUtils.isEmpty(msg)) {
      return msg;
    } else {
      String locResId = getResourceName(key);
      if (TextUtils.isEmpty(locResId)) {
        return null;
      } else {
        int resId = resources.getIdentifier(locResId, "string", resPackage);
        if (resId == 0) {
          Log.w("NotificationParams", NotificationParams.stripGcmPrefix(key.concat("_loc_key")) + " resource not found: " + key + " Default value will be used.");
          return null;
        } else {
          Object[] args = getStringArray(key);
          if (args == null) {
            return resources.getString(resId);
          } else {
            try {
              // Formatting follows String.format: extra arguments are ignored, and missing ones
              // throw MissingFormatArgumentException, which the handler below turns into null.
              return resources.getString(resId, args);
            } catch (MissingFormatArgumentException e) {
              Log.w("NotificationParams", "Missing format argument for " + NotificationParams.stripGcmPrefix(key) + ": " + Arrays.toString(args) + " Default value will be used.", e);
              return null;
            }
          }
        }
      }
    }
  }

  /**
   * Works on a raw extras Bundle rather than the payload. It is true when either 'gcm.n.e' or
   * 'gcm.notification.e' equals '1'.
   */
  public static boolean hasNotificationFlag(Bundle extras) {
    return "1".equals(extras.getString("gcm.n.e"))
            || "1".equals(extras.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
  }

  /**
   * Copies the Bundle payload and keeps only 'from' and keys starting with 'google.c.a.'. Removal
   * happens on the copy while iterating the source's keys, so the set being iterated is never
   * modified.
   */
  public final Bundle getAnalyticsExtras() {
    Bundle extras = (Bundle) this.payload;
    Bundle result = new Bundle(extras);
    for (String key : extras.keySet()) {
      if (!key.startsWith("google.c.a.") && !key.equals("from")) {
        result.remove(key);
      }
    }
    return result;
  }

  /**
   * Kind-27 constructor that fills a MetadataBuilder payload from a storage object's JSON
   * description. It copies the metadata map and the five content headers into the builder.
   */
  public NotificationParams(JSONObject notificationResponse, DownloadCall call) throws JSONException {
    this.kind = 27;
    MetadataBuilder builder = new MetadataBuilder((byte) 14);
    this.payload = builder;
    notificationResponse.optString("generation");
    notificationResponse.optString("name");
    notificationResponse.optString("bucket");
    notificationResponse.optString("metageneration");
    notificationResponse.optString("timeCreated");
    notificationResponse.optString("updated");
    notificationResponse.optLong("size");
    notificationResponse.optString("md5Hash");
    String key;
    String entryKey;
    String entryValue;
    if (notificationResponse.has("metadata") && !notificationResponse.isNull("metadata")) {
      JSONObject metadataJson = notificationResponse.getJSONObject("metadata");
      Iterator keys = metadataJson.keys();

      while(keys.hasNext()) {
        key = (String)keys.next();
        String value = metadataJson.getString(key);
        entryKey = key;
        entryValue = value;

        // Before each put, a writer whose lenient flag is false is replaced by one wrapping a new
        // HashMap; each entry then goes into the map held in its stack.
        JsonValueWriter metadataWriter = (JsonValueWriter)builder.metadata;
        if (!metadataWriter.lenient) {
          metadataWriter = JsonValueWriter.wrapSerializable(new HashMap());
          builder.metadata = metadataWriter;
        }

        ((Map)metadataWriter.stack).put(entryKey, entryValue);
      }
    }

    // Each header is wrapped only when present and not JSON null, so absent headers keep whatever
    // MetadataBuilder((byte) 14) set.
    key = getStringOrNull(notificationResponse, "contentType");
    if (key != null) {
      builder.contentType = JsonValueWriter.wrapSerializable(key);
    }

    entryKey = getStringOrNull(notificationResponse, "cacheControl");
    if (entryKey != null) {
      builder.cacheControl = JsonValueWriter.wrapSerializable(entryKey);
    }

    entryValue = getStringOrNull(notificationResponse, "contentDisposition");
    if (entryValue != null) {
      builder.contentDisposition = JsonValueWriter.wrapSerializable(entryValue);
    }

    String contentEncoding = getStringOrNull(notificationResponse, "contentEncoding");
    if (contentEncoding != null) {
      builder.contentEncoding = JsonValueWriter.wrapSerializable(contentEncoding);
    }

    String contentLanguage = getStringOrNull(notificationResponse, "contentLanguage");
    if (contentLanguage != null) {
      builder.contentLanguage = JsonValueWriter.wrapSerializable(contentLanguage);
    }
  }

  /**
   * Returns null for both a missing property and an explicit JSON null.
   */
  public static String getStringOrNull(JSONObject jsonObject, String property) throws JSONException {
    return jsonObject.has(property) && !jsonObject.isNull(property) ? jsonObject.getString(property) : null;
  }

  public NotificationParams(ResultHolder result, DispatchHandler handler) {
    this.kind = 19;
    this.payload = result;
  }

  /**
   * The extras are copied into a new Bundle, so later changes to the caller's Bundle don't reach
   * the getters. A null argument is reported through ArgumentChecks, and if that call returns,
   * throw null raises NullPointerException.
   */
  public NotificationParams(Bundle notificationExtras) {
    this.kind = 20;
    if (notificationExtras == null) {
      ArgumentChecks.nullArgument("data");
      throw null;
    } else {
      this.payload = new Bundle(notificationExtras);
    }
  }

  /**
   * Links both ways: payload is the CodedOutput and output.writer is this. writeMessage relies on
   * that link when the schema writes nested fields back through this object.
   */
  public NotificationParams(CodedOutput output) {
    this.kind = 7;
    Charset charset = TextEncoding.charset;
    this.payload = output;
    output.writer = this;
  }

  /**
   * Sets only the kind and leaves payload null until something assigns it, as assertMainThread
   * does lazily.
   */
  public NotificationParams(byte kind, boolean flag) {
    this.kind = kind;
  }

  /**
   * Needs a View payload. A view in edit mode or acting as a text editor takes focus itself;
   * otherwise the focused view under its root is used, then a fixed framework view id. A
   * ViewRunnable is posted only if the chosen view's window has focus.
   */
  public void requestViewFocus() {
    View view = (View)this.payload;
    if (view != null) {
      View rootView = null;
      if (view.isInEditMode() || view.onCheckIsTextEditor()) {
        view.requestFocus();
        rootView = view;
      } else {
        rootView = view.getRootView().findFocus();
      }

      if (rootView == null) {
        rootView = view.getRootView().findViewById(16908290);
      }

      if (rootView != null && rootView.hasWindowFocus()) {
        rootView.post(new ViewRunnable(rootView, (byte) 27));
      }

    }
  }

  /**
   * Hides the soft keyboard for the View payload's window; a null payload does nothing.
   */
  public void hideKeyboard() {
    View view = (View)this.payload;
    if (view != null) {
      ((InputMethodManager)view.getContext().getSystemService("input_method"))
              .hideSoftInputFromWindow(view.getWindowToken(), 0);

    }
  }
  
  /**
   * For example, addEntry(5, "count") adds 'count=5', and a null value gives 'count=null'.
   */
  public final void addEntry(Object value, String entry) {
    ((ArrayList)this.payload).add((new StringBuilder(entry)).append("=").append(value).toString());
  }

  /**
   * Returns a new MetadataBuilder that takes each of the six writers from the payload builder. The
   * copy shares those writer objects rather than duplicating them; checkNotNull runs before any
   * field is read.
   */
  public final MetadataBuilder copyState() {
    MetadataBuilder stateObject = (MetadataBuilder)this.payload;
    MetadataBuilder newObject = new MetadataBuilder();
    newObject.contentType = JsonValueWriter.wrap("");
    newObject.cacheControl = JsonValueWriter.wrap("");
    newObject.contentDisposition = JsonValueWriter.wrap("");
    newObject.contentEncoding = JsonValueWriter.wrap("");
    newObject.contentLanguage = JsonValueWriter.wrap("");
    newObject.metadata = JsonValueWriter.wrap(Collections.EMPTY_MAP);
    Logger.checkNotNull(stateObject);
    newObject.contentType = (JsonValueWriter)stateObject.contentType;
    newObject.cacheControl = (JsonValueWriter)stateObject.cacheControl;
    newObject.contentDisposition = (JsonValueWriter)stateObject.contentDisposition;
    newObject.contentEncoding = (JsonValueWriter)stateObject.contentEncoding;
    newObject.contentLanguage = (JsonValueWriter)stateObject.contentLanguage;
    newObject.metadata = (JsonValueWriter)stateObject.metadata;
    return newObject;
  }


  /**
   * The first call binds payload to the calling thread, while kind 29 binds it at construction.
   * Later calls from any other thread go to CoroutineErrors.illegalState with 'Wrong thread'.
   */
  public final void assertMainThread() {
    if ((Thread)this.payload == null) {
      this.payload = Thread.currentThread();
    }

    if (Thread.currentThread() != (Thread)payload) {
      CoroutineErrors.illegalState("Wrong thread");
    }
  }

  /**
   * Needs a Parcel payload; writeTextUnit writes through this method and writeFloat.
   */
  public final void writeByte(byte value) {
    ((Parcel) this.payload).writeByte(value);
  }

  public final void writeFloat(float value) {
    ((Parcel) this.payload).writeFloat(value);
  }

  // Writes the unit type as a byte (0, 1 or 2), followed by the value unless the type is 0.
  public final void writeTextUnit(long unit) {
    // 4294967296 is 1L << 32 and 8589934592 is 2L << 32; these unit types map to codes 1 and 2.
    long unitType = UnitPacking.type(unit);
    boolean unspecified = UnitTypes.same(unitType, 0L);
    int typeCode = 0;
    if (!unspecified) {
      if (UnitTypes.same(unitType, 4294967296L)) {
        typeCode = 1;
      } else if (UnitTypes.same(unitType, 8589934592L)) {
        typeCode = 2;
      }
    }
    writeByte((byte) typeCode);
    if (!UnitTypes.same(UnitPacking.type(unit), 0L)) {
      writeFloat(UnitPacking.value(unit));
    }
  }

  /**
   * Creates an object for algorithm through the CryptoEngineSource payload, trying providers in
   * order and returning the first success. Under the restricted policy, AndroidOpenSSL,
   * GmsCore_OpenSSL and Conscrypt are tried, and if all fail the first exception is raised through
   * SecurityFailures. On an Android runtime, the first two are tried and the default provider
   * (null) is used if they fail. Other runtimes go straight to the default.
   */
  public final Object getInstance(String algorithm) {
    List providers = Collections.EMPTY_LIST;
    CryptoEngineSource source = (CryptoEngineSource) this.payload;
    Object instance = source;
    boolean restricted = ProviderPolicy.restricted();
    int i = 0;
    ArrayList found;
    if (restricted) {
      String[] names = {"AndroidOpenSSL", "GmsCore_OpenSSL", "Conscrypt"};
      found = new ArrayList<>();
      for (; i < 3; i++) {
        Provider provider = Security.getProvider(names[i]);
        if (provider != null) {
          found.add(provider);
        }
      }
      providers = found;
    } else if ("The Android Project".equals(System.getProperty("java.vendor"))) {
      String[] names = {"AndroidOpenSSL", "GmsCore_OpenSSL"};
      found = new ArrayList<>();
      for (; i < 2; i++) {
        Provider provider = Security.getProvider(names[i]);
        if (provider != null) {
          found.add(provider);
        }
      }
      providers = found;
    }
    GeneralSecurityException failure = null;
    for (Provider provider : (List<Provider>) providers) {
      try {
        // lets the checked exception be caught here
        if (false) {
          throw (GeneralSecurityException) null;
        }
        instance = source.create(algorithm, provider);
      } catch (GeneralSecurityException e) {
        // Only the first failure is kept as the cause to report; later ones are dropped.
        if (failure == null) {
          failure = e;
        }
        continue;
      }
      return instance;
    }
    if (ProviderPolicy.restricted()) {
      SecurityFailures.raise("No good Provider found.", failure);
      return null;
    }
    instance = source.create(algorithm, null);
    return instance;
  }

  /**
   * Builds the payload matching kind; any kind not listed gets an empty HashSet.
   */
  public NotificationParams(byte kind) {
    this.kind = kind;
    switch (kind) {
      case 2: {
        InfoFactory factory;
        Class probe = PlatformClasses.probeClass;
        InfoFactory[] protoFactories = new InfoFactory[2];

        try {
          // The descriptor-based factory is used when that class loads reflectively, and any
          // failure falls back to fallbackFactory. The generated factory always comes first in the
          // composite.
          Class factoryClass = Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory");
          Method getInstance = factoryClass.getDeclaredMethod("getInstance");
          factory = (InfoFactory) getInstance.invoke((Object)null);
        } catch (Exception e) {
          factory = fallbackFactory;
        }
        protoFactories[0] = GeneratedInfoFactory.instance;
        protoFactories[1] = factory;
        CompositeInfoFactory compositeMessageInfoFactory = new CompositeInfoFactory();
        compositeMessageInfoFactory.factories = protoFactories;
        Charset charset = TextEncoding.charset;
        this.payload = compositeMessageInfoFactory;
        return;
      }
      case 3:
        this.payload = AppUtils.getDefaultLogger();
        return;
      case 4:
        this.payload = new AtomicLong();
        return;
      case 15:
        this.payload = new ArrayList();
        return;
      case 18:
        this.payload = new ValuesStore();
        ValuesStore store = (ValuesStore) this.payload;
        // A store already marked remembered is not entered here. One already entered is reported
        // as an illegal state before enter runs.
        if (!store.remembered) {
          if (store.entered) {
            StateErrors.illegalState("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
          }

          store.enter();
          store.entered = true;
        }

        return;
      case 27:
        this.payload = new MetadataBuilder((byte)14);
        return;
      case 29:
        this.payload = Thread.currentThread();
        return;
      default:
        this.payload = new HashSet();
    }
  }

  /**
   * @param payload Object is to be cast based on the kind parameter.
   * */
  public NotificationParams(Object payload, byte kind) {
    this.kind = kind;
    this.payload = payload;
  }

  /**
   * Throws when a non-null view owner arrives while the fragment payload is still awaiting its
   * view; a null argument always passes.
   */
  @Override
  public final void checkViewCreated(Object view) {
    ViewOwner client = (ViewOwner)view;
    FragmentBase fragment = (FragmentBase)this.payload;
    if (client != null && fragment.awaitingView) {
      throw new IllegalStateException("Fragment " + fragment + " did not return a View from onCreateView() or this was called before onCreateView().");
    }
  }

  /**
   * Turns a permission-to-granted map into the callback's parallel arrays. Each true becomes 0 and
   * each false becomes -1, e.g. values [true, false] give [0, -1].
   */
  @Override
  public final void onRequestPermissionsResult(Object result) {
    Map map = (Map)result;
    FragmentRegistry manager = (FragmentRegistry) this.payload;
    String[] permissions = (String[])map.keySet().toArray(new String[0]);
    ArrayList grants = new ArrayList(map.values());
    int[] grantResults = new int[grants.size()];

    for (int i = 0; i < grants.size(); i++) {
      grantResults[i] = ((Boolean) grants.get(i)).booleanValue() ? 0 : -1;
    }

    // Results are matched to requests first-in first-out. With no queued request, or when the
    // requesting fragment's who id is no longer active, the result is only logged.
    PendingRequest request = (PendingRequest)manager.pendingPermissionRequests.pollFirst();
    if (request == null) {
      Log.w("FragmentManager", "No permissions were requested for " + this);

    } else {
      String who = request.who;
      FragmentNode fragment = manager.activeFragments.findByWho(who);
      if (fragment == null) {
        Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
      } else {
        fragment.onRequestPermissionsResult(request.requestCode, permissions, grantResults);
      }
    }
  }

  /**
   * event.getClass() throws NullPointerException for a null event. The settings applied to the
   * JavaAudioDeviceModule payload enable both processing components in AUTOMATIC mode.
   */
  @Override
  public final void applyAudioProcessing(AudioSessionEvent event) {
    event.getClass();
    JavaAudioDeviceModule module = (JavaAudioDeviceModule) this.payload;
    AudioProcessingMode mode = AudioProcessingMode.AUTOMATIC;
    AudioProcessingComponentOptions options = new AudioProcessingComponentOptions(true, mode);
    AudioProcessingComponentOptions options1 = new AudioProcessingComponentOptions(true, mode);
    new AudioProcessingComponentOptions(true, mode);
    new AudioProcessingComponentOptions(true, mode);
    AudioProcessingSettings settings = new AudioProcessingSettings();
    settings.primaryEnabled = options.a;
    settings.secondaryEnabled = options1.a;
    settings.primaryMode = options.b;
    settings.secondaryMode = options1.b;
    module.c(settings);
  }

  /**
   * Camera-thread callback for a failed open. It cancels the open timeout, then under stateLock
   * reports a failed start and decrements openAttemptsRemaining. For example, starting at 3, the
   * first two failures retry via createSessionInternal(500) and the third gives up. Giving up
   * clears sessionOpening, wakes waiters, sets switchState to 1 (IDLE), and reports code 2 as a
   * disconnect and any other code as an error.
   */
  public final void onOpenCameraFailed(int errorCode, String errorDescription) {
    CapturerController controller = (CapturerController) this.payload;
    controller.checkIsOnCameraThread();
    CapturerController timeoutOwner = (CapturerController) this.payload;
    timeoutOwner.cameraThreadHandler.removeCallbacks(timeoutOwner.openCameraTimeout);
    synchronized (((CapturerController) this.payload).stateLock) {
      ((CapturerController) this.payload).capturerObserver.onCapturerStarted(false);
      if (--((CapturerController) this.payload).openAttemptsRemaining <= 0) {
        Logging.b(3, "CameraCapturer", "Opening camera failed, passing: " + errorDescription);
        CapturerController openingOwner = (CapturerController) this.payload;
        openingOwner.sessionOpening = false;
        openingOwner.stateLock.notifyAll();
        CapturerController switchOwner = (CapturerController) this.payload;
        if (switchOwner.switchState != 1) {
          switchOwner.switchState = 1;
        }
        CameraEventListener listener = ((CapturerController) this.payload).eventsHandler;
        if (errorCode == 2) {
          listener.onCameraDisconnected();
        } else {
          ((CapturerController) this.payload).eventsHandler.onCameraError(errorDescription);
        }
      } else {
        Logging.b(3, "CameraCapturer", "Opening camera failed, retry: " + errorDescription);
        CapturerController retryOwner = (CapturerController) this.payload;
        retryOwner.createSessionInternal(500);
      }
    }
  }

  /**
   * Camera-thread callback for a successful open. Under stateLock it publishes the session,
   * attaches fresh CaptureStatistics whose watchdog is first posted 2000 ms later on the helper's
   * handler, clears firstFrameObserved and wakes waiting threads.
   */
  public final void onSessionCreated(CameraSessionHandle session) {
    CapturerController controller = (CapturerController) this.payload;
    controller.checkIsOnCameraThread();
    int switchState = ((CapturerController) this.payload).switchState;
    String stateString = "null";
    if (switchState == 1) {
      stateString = "IDLE";
    } else if (switchState == 2) {
      stateString = "PENDING";
    } else if (switchState == 3) {
      stateString = "IN_PROGRESS";
    }
    Logging.b(2, "CameraCapturer", "Create session done. Switch state: " + stateString);
    CapturerController timeoutOwner = (CapturerController) this.payload;
    timeoutOwner.cameraThreadHandler.removeCallbacks(timeoutOwner.openCameraTimeout);
    synchronized (((CapturerController) this.payload).stateLock) {
      ((CapturerController) this.payload).capturerObserver.onCapturerStarted(true);
      CapturerController sessionOwner = (CapturerController) this.payload;
      sessionOwner.sessionOpening = false;
      sessionOwner.currentSession = session;
      SurfaceTextureHelper surfaceHelper = sessionOwner.surfaceHelper;
      CameraEventListener listener = sessionOwner.eventsHandler;
      CaptureStatistics statistics = new CaptureStatistics();
      TaskRunnable watchdog = new TaskRunnable(statistics, (byte) 4);
      statistics.watchdog = watchdog;
      // The helper is required because the statistics watchdog runs on its handler.
      if (surfaceHelper == null){
        CoroutineErrors.reportNull("SurfaceTextureHelper is null");
        throw null;
      }
      statistics.surfaceHelper = surfaceHelper;
      statistics.eventListener = listener;
      statistics.frameCount = 0;
      statistics.freezePeriodCount = 0;
      surfaceHelper.getHandler().postDelayed(watchdog, 2000L);
      sessionOwner.cameraStatistics = statistics;
      ((CapturerController) this.payload).firstFrameObserved = false;
      ((CapturerController) this.payload).stateLock.notifyAll();
      CapturerController switchOwner = (CapturerController) this.payload;
      int currentState = switchOwner.switchState;
      // A switch in progress (3) returns to idle. A pending one (2) goes idle first so that
      // switchCameraInternal starts from idle now that a session exists.
      if (currentState == 3) {
        switchOwner.switchState = 1;
      } else if (currentState == 2) {
        switchOwner.switchState = 1;
        switchOwner.switchCameraInternal();
      }
    }
  }

  /**
   * Writes a length-delimited field: the tag with wire type 2, then the message's size under
   * schema, then the body through this writer. The size must equal what schema.writeTo emits, or
   * the fields that follow will be misframed.
   */
  public final void writeMessage(int fieldNumber, Object value, ProtoSchema schema) {
    ProtoMessage message = (ProtoMessage)value;
    CodedOutput output = (CodedOutput)this.payload;
    output.writeTag(fieldNumber, 2);
    output.writeLength(message.serializedSize(schema));
    schema.writeTo(message, this);
  }

  /**
   * AutofillManager.notifyViewVisibilityChanged exists from API 27, so older devices skip the
   * notification.
   */
  public final void notifyAutofillVisibility(View view, int oldState, boolean isHidden) {
    if (Build.VERSION.SDK_INT >= 27) {
      ((AutofillManager)this.payload).notifyViewVisibilityChanged(view, oldState, isHidden);
    }
  }

  /**
   * Kind 8 builds a new ContextBoundService from the holder's context on every call. Other kinds
   * return the instance held in the ComponentHolder payload's state, with getClass() acting as a
   * null check.
   */
  @Override
  public final Object get() {
    switch (this.kind) {
      default: {
        ComponentState state = (ComponentState) ((ComponentHolder) this.payload).component;
        state.getClass();
        return state.instance;
      }
      case 8: {
        Context context = (Context) ((ContextHolder) this.payload).context;
        TaggedProvider provider = new TaggedProvider((byte) 26);
        TaggedFactory factory = new TaggedFactory((byte) 23);
        return new ContextBoundService(context, provider, factory);
      }
    }
  }

  /**
   * getResult rethrows an IOException from the task. The result is the 'registration_id' value,
   * else the 'unregistered' value. An 'error' of 'RST' becomes INSTANCE_ID_RESET and any other
   * error text is thrown as is. A null result, or a Bundle with none of these keys, becomes
   * SERVICE_NOT_AVAILABLE.
   */
  @Override
  public final Object then(Task task) throws IOException {
    Bundle tmpBundle;
    ((MetadataBuilder) this.payload).getClass();
    Object tmp;
    tmp = ((Task<?>) task).getResult(IOException.class);

    if ((tmp) != null) {
      tmpBundle = (Bundle) tmp;
      String keyBundle = tmpBundle.getString("registration_id");

      if (keyBundle == null) {
        keyBundle = tmpBundle.getString("unregistered");
        if (keyBundle != null) {
          return keyBundle;
        }

        keyBundle = tmpBundle.getString("error");
        if ("RST".equals(keyBundle)) {
          ProtoKeyAdapter.throwIoException("INSTANCE_ID_RESET");

        } else if (keyBundle != null) {
          ProtoKeyAdapter.throwIoException(keyBundle);

        } else {
          String tmpKeyBundle = String.valueOf(tmpBundle);
          // 21 is the length of the 'Unexpected response: ' prefix, and the new Throwable attaches
          // a stack trace to the warning.
          Log.w("FirebaseInstanceId", BitFlags.appendBoth(new StringBuilder(tmpKeyBundle.length() + 21), "Unexpected response: ", tmpKeyBundle), new Throwable());
          ProtoKeyAdapter.throwIoException("SERVICE_NOT_AVAILABLE");
        }

      } else {
        return keyBundle;
      }

    } else {

      ProtoKeyAdapter.throwIoException("SERVICE_NOT_AVAILABLE");
    }
    return null;
  }
}
