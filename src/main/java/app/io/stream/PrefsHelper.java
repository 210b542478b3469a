/*
 * A tagged holder that implements many unrelated factory, callback and stream interfaces, where
 * the int kind set at construction decides how the untyped value field is cast and which branch
 * each method takes. Most methods just cast value to the type their task needs: SharedPreferences
 * for the kind 0 instance built by getInstance, an ArrayPool for encode, an InputStream for the
 * byte readers and skip, a Field for correctErrors, a Host for dispose. A method whose cast does
 * not match the stored value throws ClassCastException, so each instance must be used only through
 * the interface its value fits.
 */
package app.io.stream;

import common.Factory;
import common.Poly;

import sync.Gate;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import app.imaging.Encoder;
import app.imaging.Options;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.google.gson.JsonIOException;

import engine.Host;
import engine.PostedTask;
import engine.RequestsListener;
import engine.Session;

import header.Resolver;

import loading.Backoff;
import loading.Delay;
import loading.Loader;
import loading.Model;

import presets.Presets;
import presets.SettingsBuilder;

import reedsolomon.DecodeException;
import reedsolomon.Field;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.CancellableFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PrefsHelper implements
	Factory,
	RequestsListener,
	engine.Callback,
	loading.LoaderFactory,
	Encoder,
	Flow,
	CancellableFlow,
	Resolver,
	TTAppDownloadListener
{
	/**
	 * Set lazily by getInstance and shared by every later caller in the process.
	 */
	public static PrefsHelper instance;
	public Object value;
	/**
	 * Fixed at construction; together with the casts in each method it fixes what value must hold,
	 * for example a Backoff for kind 13 or a kind 14 helper for kind 16.
	 */
	public final int kind;

	public PrefsHelper(int kind, Object value) {
		this.kind = kind;
		this.value = value;
	}

	/**
	 * The settings are copied into a new map before being wrapped, so later changes to the builder
	 * do not show through this instance.
	 */
	public PrefsHelper(SettingsBuilder builder) {
		kind = 5;
		value = Collections.unmodifiableMap(new HashMap<>(builder.settings));
	}

	public PrefsHelper(Context c) {
		kind = 8;
		value = new Poly(c);
	}

	/**
	 * Kinds without a case leave value null; getInstance relies on this and fills value in
	 * afterwards.
	 */
	public PrefsHelper(int kind) {
		this.kind = kind;
		switch (kind) {
			case 7:
				value = Presets.DEFAULT;
				return;
			case 13:
				value = new Backoff(7);
				return;
			case 14:
				value = new Delay(500L);
				return;
			case 16:
				value = new PrefsHelper(14);
				return;
			default:
				return;
		}
	}

	/**
	 * Synchronized so two threads making the first call at once cannot create two instances.
	 */
	public static synchronized PrefsHelper getInstance(Context context) {
		if (instance == null) {
			Context applicationContext = context.getApplicationContext();
			PrefsHelper helper = new PrefsHelper(0);
			helper.value = applicationContext.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
			instance = helper;
		}
		return instance;
	}

	private final void noOpDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {}

	private final void noOpDownloadFinished(long totalBytes, String fileName, String appName) {}

	private final void noOpDownloadStopped(long totalBytes, long currBytes, String fileName, String appName) {}

	private final void noOpIdle() {}

	private final void noOpInstalled(String fileName, String appName) {}

	/**
	 * Needs an instance whose value is SharedPreferences, such as the one from getInstance; apply
	 * updates the in-memory preferences at once and writes to disk in the background.
	 */
	public void putString(String key, String value) {
		SharedPreferences prefs = (SharedPreferences) this.value;
		SharedPreferences.Editor editor = prefs.edit();
		// 设置字符串值
		editor.putString(key, value);
		// 提交修改，保存数据
		editor.apply();
	}

	/**
	 * Takes the value before the key, the reverse of putString.
	 */
	public void putInt(int value, String key) {

		SharedPreferences prefs = (SharedPreferences) this.value;
		SharedPreferences.Editor editor = prefs.edit();

		editor.putInt(key, value);

		// 提交修改，保存数据
		editor.apply();
	}

	/**
	 * Kind 1 treats value as a no-argument Constructor; any other kind treats it as a Type such as
	 * EnumSet<Color> and returns an empty EnumSet of Color, while a raw type or a type argument
	 * that is not a Class ends in JsonIOException.
	 */
	@Override
	public Object newInstance() {
		if (kind != 1) {
			Type type = (Type) this.value;

			if (type instanceof ParameterizedType) {
				Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];

				if (elementType instanceof Class) {
					return EnumSet.noneOf((Class) elementType);
				}
			}

			throw new JsonIOException(
				"Invalid EnumSet type: " + type.toString());
		} else {
			Constructor constructor = (Constructor) value;

			try {
				// The target's own exception is unwrapped from InvocationTargetException, so
				// callers see the constructor's real failure.
				return constructor.newInstance(null);
			} catch (InstantiationException exception) {
				throw new RuntimeException(
					"Failed to invoke " + constructor + " with no args", exception);
			} catch (InvocationTargetException invocationTargetException) {
				throw new RuntimeException(
					"Failed to invoke " + constructor + " with no args",
					invocationTargetException.getTargetException());
			} catch (IllegalAccessException ae) {
				throw new AssertionError(ae);
			}
		}
	}

	@Override
	public void onRequestsChanged(List requests) {
	}

	/**
	 * Kind 13 wraps its Backoff; every other kind casts value to PrefsHelper, which fits kind 16,
	 * whose value is a kind 14 helper.
	 */
	@Override
	public Loader createLoader(Model model) {
		switch (kind) {
			case 13: return new loading.Wrapper(1, (Backoff) value);
			default: return new fetching.Fetcher((PrefsHelper) value);
		}
	}

	/**
	 * The flag is set only on the first active event, so for kind 20 the log line appears once
	 * until the flag is cleared; for kind 21 onIdle clears it.
	 */
	@Override
	public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
		switch (kind) {
			case 20: {
				ads.BannerAdManager banner = (ads.BannerAdManager) value;
				if (!banner.downloadActive) {
					banner.downloadActive = true;
					Log.d("log BannerActivity", " 下载中，点击暂停");
				}
				return;
			}
			case 21: {
				Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

				ads.FullScreenAdManager full = ((ads.FullScreenAdListener) value).manager;
				if (!full.downloadActive) {
					full.downloadActive = true;
				}
				return;
			}
			default: {
				ads.AdState state = (ads.AdState) value;
				if (!state.downloadActive) {
					state.downloadActive = true;
				}
			}
		}
	}

	/**
	 * Only kinds 20 and 21 react here and in the failed, finished and installed callbacks, and
	 * only by logging.
	 */
	@Override
	public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
		switch (kind) {
			case 20: {
				Log.d("log BannerActivity", "下载暂停，点击继续");
				return;
			}
			case 21: {
				Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
				return;
			}
		}
	}

	@Override
	public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
		switch (kind) {
			case 20: {
				Log.d("log BannerActivity", "下载失败，点击重新下载");
				return;
			}
			case 21: {
				Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
				return;
			}
		}
	}

	@Override
	public void onDownloadFinished(long totalBytes, String fileName, String appName) {
		switch (kind) {
			case 20: {
				Log.d("log BannerActivity", "点击安装");
				return;
			}
			case 21: {
				Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
				return;
			}
		}
	}

	@Override
	public void onInstalled(String fileName, String appName) {
		switch (kind) {
			case 20: {
				Log.d("log BannerActivity", "安装完成，点击图片打开");
				return;
			}
			case 21: {
				Log.d("DML", "onInstalled==,fileName=" + fileName + ",appName=" + appName);
				return;
			}
		}
	}

	@Override
	public void onIdle() {
		switch (kind) {
			case 20:
				Log.d("log BannerActivity", " 点击开始下载");

				break;
			case 21:
				// Clearing the flag lets the next onDownloadActive for kind 21 set it again.
				ads.FullScreenAdManager full = ((ads.FullScreenAdListener) value).manager;
				full.downloadActive = false;

				break;
			default:
		}
	}

	/**
	 * Closes the gate while holding its monitor, so the open check and the close cannot interleave
	 * with other code synchronized on it, then posts a kind 4 PostedTask carrying this and the
	 * request, so the rest runs later on the handler's thread.
	 */
	@Override
	public void dispose(engine.Request request) {
		Host host = (Host) value;

		host.parent.tracker.check();

		Gate gate = host.gate;
		synchronized (gate) {
			if (gate.open) {
				gate.close();
			}
		}
		host.handler.post(new PostedTask(4, this, request));
	}

	/**
	 * Copies the whole InputStream into the file through a buffer borrowed from the pool; returns
	 * true only if every read, write and the close succeed, and leaves the input stream open.
	 */
	@Override
	public boolean encode(Object data, File file, Options options) {
		boolean success = false;
		InputStream input = (InputStream) data;

		ArrayPool pool = (ArrayPool) value;
		byte[] buffer = pool.get(ArrayPool.STANDARD_BUFFER_SIZE_BYTES, byte[].class);
		OutputStream stream = null;

		try {
			stream = new FileOutputStream(file);

			while (true) {
				int read = input.read(buffer);
				if (read == -1) {
					break;
				}
				stream.write(buffer, 0, read);
			}
			stream.close();
			success = true;
		} catch (IOException ioException) {
			if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
				Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", ioException);
			}
		} finally {
			// Closes again after a failure and returns the buffer to the pool on every path; a
			// second close after success is harmless for a file stream.
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException ignored) {
					// no-op
				}
			}
			pool.put(buffer);
		}

		return success;
	}

	@Override
	public String toString() {
		switch (kind) {
			case 6: {
				return super.toString() + "{fragment=" + value + "}";
			}
			case 18: {
				return "<" + value + ">";
			}
		}

		return super.toString();
	}

	/**
	 * Returns the next byte as 0 to 255 and turns end of stream into EndOfStream instead of -1.
	 */
	@Override
	public short readByte() throws IOException {
		InputStream input = (InputStream) value;

		int ret = input.read();
		if (ret != -1) {
			return (short) ret;
		} else {
			throw new header.EndOfStream();
		}
	}

	@Override
	public int readUnsignedShort() throws IOException {
		// Operands run left to right, so the first byte read is the high one: bytes 0x12 then 0x34
		// give 0x1234.
		return (readByte() << 8) | readByte();
	}

	/**
	 * Loops because one read may return fewer bytes than asked; a short stream yields a partial
	 * count, EndOfStream is thrown only when nothing was read, and dataLength 0 returns 0 without
	 * reading.
	 */
	@Override
	public int readFully(int dataLength, byte[] buffer) throws IOException {
		int read = 0;
		int numRead = 0;

		while (numRead < dataLength && (read =
			((InputStream) value).read(buffer, numRead, dataLength - numRead)) != -1) {
			numRead += read;
		}
		if (numRead == 0 && read == -1) {
			throw new header.EndOfStream();
		}
		return numRead;
	}

	/**
	 * Reed-Solomon decoding over the Field in value: computes twoS syndromes, runs the Euclidean
	 * algorithm for the error locator and evaluator, finds the locator's roots, computes
	 * magnitudes by the Forney formula and XORs them into received in place. Returns the number of
	 * corrected symbols, or 0 when every syndrome is zero. Coefficient arrays are stored highest
	 * degree first.
	 */
	public int correctErrors(int[] received, int twoS) throws DecodeException {
		int[] poly = received;
		if (received.length == 0) {
			throw new IllegalArgumentException();
		}
		int n = received.length;
		// After stripping, poly[0] is the leading coefficient and an all-zero input becomes a
		// single zero; received itself is untouched, because positions are later counted on its
		// full length.
		if (n > 1 && received[0] == 0) {
			// strip leading zero coefficients
			int firstNonZero = 1;
			while (firstNonZero < n && received[firstNonZero] == 0) {
				++firstNonZero;
			}
			if (firstNonZero == n) {
				poly = new int[]{0};
			} else {
				int length = n - firstNonZero;
				poly = new int[length];
				System.arraycopy(received, firstNonZero, poly, 0, length);
			}
		}
		int[] syndromes = new int[twoS];
		boolean noError = true;
		Field field = (Field) value;
		for (int i = 0; i < twoS; i++) {
			// Each syndrome evaluates poly by Horner's rule at the field power generatorBase plus
			// i; at 0 that is the constant term, and at 1 it is the XOR of all coefficients, since
			// addition is XOR.
			int coefficient = field.expTable[field.generatorBase + i];
			int evaluation;
			if (coefficient == 0) {
				evaluation = poly[poly.length - 1];
			} else if (coefficient == 1) {
				evaluation = 0;
				for (int p : poly) {
					evaluation ^= p;
				}
			} else {
				evaluation = poly[0];
				for (int j = 1; j < poly.length; j++) {
					evaluation = field.multiply(coefficient, evaluation) ^ poly[j];
				}
			}
			// Stored in reverse so the first syndrome becomes the constant term of the syndrome
			// polynomial.
			syndromes[twoS - 1 - i] = evaluation;
			if (evaluation != 0) {
				noError = false;
			}
		}
		if (noError) {
			return 0;
		}
		Poly rLast = new Poly(field, syndromes);
		if (twoS < 0) {
			throw new IllegalArgumentException();
		}
		// This is x to the power twoS: a leading 1 followed by twoS zeros.
		int[] coefficients = new int[twoS + 1];
		coefficients[0] = 1;
		Poly r = new Poly(field, coefficients);
		if (r.degree() >= rLast.degree()) {
			Poly temp = rLast;
			rLast = r;
			r = temp;
		}
		Poly zero = field.zero;
		Poly t = field.one;
		Poly tLast = zero;
		// Each pass makes rLast the previous remainder and stops once its degree times two drops
		// below twoS, so with twoS 4 it stops at degree 1; the inner loop divides r by rLast,
		// building quotient q.
		while (true) {
			Poly swap = r;
			r = rLast;
			rLast = swap;
			if (rLast.degree() * 2 < twoS) {
				break;
			}
			if (rLast.isZero()) {
				throw new DecodeException("r_{i-1} was zero");
			}
			int dltInverse = field.inverse(rLast.coefficient(rLast.degree()));
			Poly q = zero;
			Poly term;
			// Each step subtracts rLast times scale times x to the degreeDiff, made by scaling
			// rLast and padding degreeDiff zeros at the low end.
			for (; r.degree() >= rLast.degree() && !r.isZero(); r = r.addOrSubtract(term)) {
				int degreeDiff = r.degree() - rLast.degree();
				int scale = field.multiply(r.coefficient(r.degree()), dltInverse);
				if (degreeDiff < 0) {
					throw new IllegalArgumentException();
				}
				Poly monomial;
				if (scale == 0) {
					monomial = zero;
				} else {
					int[] monomialCoefficients = new int[degreeDiff + 1];
					monomialCoefficients[0] = scale;
					monomial = new Poly(field, monomialCoefficients);
				}
				q = q.addOrSubtract(monomial);
				if (degreeDiff < 0) {
					throw new IllegalArgumentException();
				}
				Field rLastField = (Field) rLast.field;
				if (scale == 0) {
					term = rLastField.zero;
				} else {
					int[] rLastCoefficients = rLast.coefficients;
					int rLastLength = rLastCoefficients.length;
					int[] scaled = new int[degreeDiff + rLastLength];
					for (int k = 0; k < rLastLength; k++) {
						scaled[k] = rLastField.multiply(rLastCoefficients[k], scale);
					}
					term = new Poly(rLastField, scaled);
				}
			}
			Field tField = (Field) t.field;
			Field qField = (Field) q.field;
			if (!qField.equals(tField)) {
				throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
			}
			Poly product;
			// Computes the next t as q times t plus the previous t, using a schoolbook product
			// with XOR accumulation.
			if (!q.isZero() && !t.isZero()) {
				int[] qCoefficients = q.coefficients;
				int aLength = qCoefficients.length;
				int[] tCoefficients = t.coefficients;
				int bLength = tCoefficients.length;
				int[] productCoefficients = new int[aLength + bLength - 1];
				for (int i = 0; i < aLength; i++) {
					int coeff1 = qCoefficients[i];
					for (int j = 0; j < bLength; j++) {
						productCoefficients[i + j] ^= qField.multiply(coeff1, tCoefficients[j]);
					}
				}
				product = new Poly(qField, productCoefficients);
			} else {
				product = qField.zero;
			}
			Poly tNext = product.addOrSubtract(tLast);
			if (r.degree() >= rLast.degree()) {
				throw new IllegalStateException("Division algorithm failed to reduce polynomial? r: " + r + ", rLast: " + rLast);
			}
			tLast = t;
			t = tNext;
		}
		// Dividing by sigma's constant term makes it 1; omega is scaled by the same factor.
		int sigmaTildeAtZero = t.coefficient(0);
		if (sigmaTildeAtZero == 0) {
			throw new DecodeException("sigmaTilde(0) was zero");
		}
		int inverse = field.inverse(sigmaTildeAtZero);
		Poly sigma = t.multiply(inverse);
		Poly omega = rLast.multiply(inverse);
		int numErrors = sigma.degree();
		int[] errorLocations;
		// A degree-one locator is 1 plus X times x, so its coefficient(1) is the single location;
		// otherwise every nonzero field element is tried, each root's inverse is a location, and
		// fewer roots than the degree means the word cannot be corrected.
		if (numErrors == 1) {
			errorLocations = new int[]{sigma.coefficient(1)};
		} else {
			errorLocations = new int[numErrors];
			int found = 0;
			for (int j1 = 1; j1 < field.size && found < numErrors; j1++) {
				if (sigma.evaluateAt(j1) == 0) {
					errorLocations[found] = field.inverse(j1);
					found++;
				}
			}
			if (found != numErrors) {
				throw new DecodeException("Error locator degree does not match number of roots");
			}
		}
		int lenLocations = errorLocations.length;
		int[] errorMagnitudes = new int[lenLocations];
		for (int j = 0; j < lenLocations; j++) {
			int xiInverse = field.inverse(errorLocations[j]);
			int sigmaPrimeEvaluation = 1;
			for (int k = 0; k < lenLocations; k++) {
				if (j != k) {
					int fieldT = field.multiply(errorLocations[k], xiInverse);
					// In characteristic 2, adding 1 flips the low bit, so each factor is 1 plus
					// X_k over X_j.
					sigmaPrimeEvaluation = field.multiply(sigmaPrimeEvaluation,
						(fieldT & 1) == 0 ? fieldT | 1 : fieldT & ~1);
				}
			}
			int magnitude = errorMagnitudes[j] = field.multiply(omega.evaluateAt(xiInverse),
				field.inverse(sigmaPrimeEvaluation));
			// A nonzero generator base needs one more factor of X_j inverse in the Forney
			// magnitude.
			if (field.generatorBase != 0) {
				errorMagnitudes[j] = field.multiply(magnitude, xiInverse);
			}
		}
		for (int t1 = 0; t1 < errorLocations.length; t1++) {
			int last = received.length - 1;
			int location = errorLocations[t1];
			if (location == 0) {
				throw new IllegalArgumentException();
			}
			// Counts from the end of the full received array: with length 10 and a location whose
			// log is 3, position is 6.
			int position = last - field.logTable[location];
			if (position < 0) {
				throw new DecodeException("Bad error location");
			}
			received[position] ^= errorMagnitudes[t1];
		}
		return errorLocations.length;
	}

	/**
	 * A negative count returns 0; skip may return 0 before the end, so a single read decides: -1
	 * stops, anything else counts one byte. Asking for 100 with 40 left returns 40.
	 */
	@Override
	public long skip(final long ns) throws IOException {
		if (ns < 0) {
			return 0;
		}
		long rem = ns;
		while (rem > 0) {
			InputStream input = (InputStream) value;

			long skipped = input.skip(rem);
			if (skipped <= 0) {
				int read = input.read();
				if (read == -1) {
					break;
				}
				rem--;
			} else {
				rem -= skipped;
			}
		}
		return ns - rem;
	}

	/**
	 * The running check and the send happen while holding session.lock, and the message goes to
	 * the session's handler.
	 */
	public void sendDeferredMessage() {
		Session session = (Session) value;
		synchronized (session.lock) {
			if (session.running) {
				Handler handler = session.handler;
				Message msg = handler.obtainMessage(2131231324);
				msg.sendToTarget();
			}
		}
	}

	/**
	 * Returns the wrapped Flow's result unchanged, so a suspension result passes through to the
	 * caller.
	 */
	@Override
	public Object collect(final FlowCollector collector, final Continuation continuation) {
		return ((Flow) value).collect(collector, continuation);
	}
}
