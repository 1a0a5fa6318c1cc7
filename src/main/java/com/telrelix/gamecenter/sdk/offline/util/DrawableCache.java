package com.telrelix.gamecenter.sdk.offline.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Loads the SDK's pictures from the class path ("assets/..."), keeps each decoded bitmap, and
 * hands out a new drawable per call. A ".9.png" becomes a NinePatchDrawable, its 1 px border read
 * as the stretch and padding marks.
 */
public final class DrawableCache {

	private static DrawableCache instance = null;

	private final Context context;

	/**
	 * Decoded bitmaps are kept for the life of the process, keyed by their class-path resource
	 * path.
	 */
	private final HashMap<String, Bitmap> bitmaps = new HashMap<String, Bitmap>();

	private DrawableCache(Context context) {
		this.context = context.getApplicationContext();
	}

	public static synchronized DrawableCache getInstance(Context context) {
		if (instance == null) {
			instance = new DrawableCache(context);
		}
		return instance;
	}

	/**
	 * Returns null when the resource is missing or cannot be decoded.
	 */
	public Drawable getDrawable(String path) {
		Bitmap bitmap = getBitmap(path);
		if (bitmap == null) {
			return null;
		}
		// Decided by the suffix alone, so getNinePatchDrawable and load behave exactly as
		// getDrawable.
		if (path.endsWith(".9.png")) {
			return toNinePatch(bitmap);
		}
		return new BitmapDrawable(context.getResources(), bitmap);
	}

	public Drawable getNinePatchDrawable(String path) {
		return getDrawable(path);
	}

	public Drawable load(String path) {
		return getDrawable(path);
	}

	/**
	 * The picture at scale times its pixel size.
	 */
	public Drawable getScaledDrawable(String path, float scale) {
		Bitmap bitmap = getBitmap(path);
		if (bitmap == null) {
			return null;
		}
		// Rounded and held at 1 px or more, since a scaled size of 0 is not allowed; e.g. a 30x10
		// bitmap at 0.04 gives 1x1, not 1x0.
		int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
		int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
		return new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(bitmap, w, h, true));
	}

	public Drawable loadScaled(String path, float scale) {
		return getScaledDrawable(path, scale);
	}

	/**
	 * Synchronized because every caller shares the map.
	 */
	private synchronized Bitmap getBitmap(String path) {
		Bitmap bitmap = bitmaps.get(path);
		if (bitmap == null) {
			InputStream in = DrawableCache.class.getClassLoader().getResourceAsStream(path);
			if (in == null) {
				return null;
			}
			try {
				bitmap = BitmapFactory.decodeStream(in);
				in.close();
			} catch (Exception e) {
				LogUtil.printStackTrace(e);
			}
			// A failed decode is not stored, so the next call tries the resource again.
			if (bitmap != null) {
				bitmaps.put(path, bitmap);
			}
		}
		return bitmap;
	}

	/**
	 * A raw nine-patch: black pixels on the top and left border rows mark the stretchable columns
	 * and rows, those on the right and bottom mark the content area. Without marks the picture is
	 * drawn as a plain bitmap without its border.
	 */
	private Drawable toNinePatch(Bitmap bitmap) {
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		// The picture without its 1 px marker border; each inner side is held at 1 or more.
		Bitmap inner = Bitmap.createBitmap(bitmap, 1, 1, Math.max(1, w - 2), Math.max(1, h - 2));
		// A chunk already in the bitmap is used as is, drawn on the full bitmap.
		if (bitmap.getNinePatchChunk() != null) {
			return new NinePatchDrawable(context.getResources(), bitmap, bitmap.getNinePatchChunk(), new Rect(), null);
		}
		int[] top = new int[w];
		int[] left = new int[h];
		bitmap.getPixels(top, 0, w, 0, 0, w, 1);
		// A stride of 1 reads the left column as h pixels in a row.
		bitmap.getPixels(left, 0, 1, 0, 0, 1, h);
		ArrayList<Integer> xDivs = marks(top);
		ArrayList<Integer> yDivs = marks(left);
		// Without stretch marks on both axes there is nothing to stretch.
		if (xDivs.isEmpty() || yDivs.isEmpty()) {
			return new BitmapDrawable(context.getResources(), inner);
		}
		int[] bottom = new int[w];
		int[] right = new int[h];
		bitmap.getPixels(bottom, 0, w, 0, h - 1, w, 1);
		bitmap.getPixels(right, 0, 1, w - 1, 0, 1, h);
		ArrayList<Integer> xPad = marks(bottom);
		ArrayList<Integer> yPad = marks(right);
		Rect padding = new Rect();
		// Padding needs a start and an end mark; e.g. bottom marks [4, 20] on a 30 px inner width
		// give left 4 and right 10.
		if (xPad.size() >= 2) {
			padding.left = xPad.get(0);
			padding.right = inner.getWidth() - xPad.get(xPad.size() - 1);
		}
		if (yPad.size() >= 2) {
			padding.top = yPad.get(0);
			padding.bottom = inner.getHeight() - yPad.get(yPad.size() - 1);
		}
		// The serialized Res_png_9patch layout that NinePatch reads; every patch "no colour".
		int colors = (xDivs.size() + 1) * (yDivs.size() + 1);
		// 32 header bytes, then one int per x div, y div and patch colour; e.g. 2 x divs and 2 y
		// divs give 9 colours and 32 + 4 * 13 = 84 bytes.
		ByteBuffer chunk = ByteBuffer.allocate(32 + 4 * (xDivs.size() + yDivs.size() + colors)).order(ByteOrder.nativeOrder());
		chunk.put((byte) 1).put((byte) xDivs.size()).put((byte) yDivs.size()).put((byte) colors);
		// The offset fields stay 0; the padding follows in left, right, top, bottom order.
		chunk.putInt(0).putInt(0);
		chunk.putInt(padding.left).putInt(padding.right).putInt(padding.top).putInt(padding.bottom);
		chunk.putInt(0);
		for (int x : xDivs) {
			chunk.putInt(x);
		}
		for (int y : yDivs) {
			chunk.putInt(y);
		}
		for (int i = 0; i < colors; i++) {
			chunk.putInt(1);
		}
		byte[] bytes = chunk.array();
		// A chunk that NinePatch does not accept falls back to the plain inner bitmap.
		if (!NinePatch.isNinePatchChunk(bytes)) {
			return new BitmapDrawable(context.getResources(), inner);
		}
		return new NinePatchDrawable(context.getResources(), inner, bytes, padding, null);
	}

	/**
	 * Start and end offsets, in the inner picture, of each run of black border pixels.
	 */
	private static ArrayList<Integer> marks(int[] border) {
		ArrayList<Integer> divs = new ArrayList<Integer>();
		boolean in = false;
		// The two corner pixels are skipped, so border pixel i is inner offset i - 1.
		for (int i = 1; i < border.length - 1; i++) {
			// Only opaque pure black is a mark; a near-black or half-transparent pixel is not.
			boolean black = border[i] == 0xFF000000;
			if (black != in) {
				divs.add(i - 1);
				in = black;
			}
		}
		// A run still open at the last inner pixel ends at the inner length; e.g. a 12 px border
		// black from index 3 to 10 gives [2, 10].
		if (in) {
			divs.add(border.length - 2);
		}
		return divs;
	}
}
