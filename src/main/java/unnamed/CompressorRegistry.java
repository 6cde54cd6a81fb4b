/*
 * Maps each compressor's `l()` key to the compressor in a concurrent map. A later codec with the
 * same key replaces an earlier one. The shared instance `b` is built from a `GzipCodec` and
 * `SecretKeyAccess.w`.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CompressorRegistry {

   public static final CompressorRegistry b;
   public final ConcurrentHashMap a = new ConcurrentHashMap();


   static {
      b = new CompressorRegistry(new GzipCodec((byte)2), SecretKeyAccess.w);
   }

   public CompressorRegistry(GrpcCompressor... codecs) {
      int count = codecs.length;

      for(int index = 0; index < count; ++index) {
         GrpcCompressor codec = codecs[index];
         this.a.put(codec.l(), codec);
      }

   }
}
