/*
 * Walks the view hierarchy of every window and writes one FlatBuffers record per visited view into
 * a caller-supplied builder, then wraps the root record with a timestamp, screen density, app
 * bounds and scan duration. scan sets the per-call state (builder, recording context, renderer,
 * canvas, debug and clip switches) that every private visitor reads, so those methods only work
 * while scan is running. For each view, visitView renders it unless it is blocked, visits its
 * children, and then builds its record. That record links to its last-built child and its
 * previously built sibling, so the tree is stored as chains rather than vectors. Blocked views
 * also add their global area to the block region, and in debug mode per-view debug tables collect
 * until finish writes them out.
 */
package com.fullstory.instrumentation;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.AndroidViewViolator;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationViolator;
import android.webkit.WebView;
import android.widget.TextView;

import com.fullstory.instrumentation.attr.ViewAttributeComputer;
import com.fullstory.instrumentation.attr.ViewAttributeEmulation;
import com.fullstory.instrumentation.encoder.RecordingContext;
import com.fullstory.instrumentation.image.BitmapPools;
import com.fullstory.instrumentation.keyboard.KeyboardPopup;
import com.fullstory.instrumentation.protocol.FSFBViewDebug;
import com.fullstory.instrumentation.protocol.Matrix9Struct;
import com.fullstory.instrumentation.protocol.PointFStruct;
import com.fullstory.instrumentation.protocol.PointStruct;
import com.fullstory.instrumentation.protocol.PointUShortStruct;
import com.fullstory.instrumentation.protocol.RectStruct;
import com.fullstory.instrumentation.protocol.ScanResult;
import com.fullstory.instrumentation.protocol.ViewProto;
import com.fullstory.instrumentation.protocol.ViewRootProto;
import com.fullstory.instrumentation.protocol.ViewStateProto;
import com.fullstory.instrumentation.session.ViewInfoCache;
import com.fullstory.instrumentation.webview.WebViewTracker;
import com.fullstory.util.DisplayUtil;
import com.google.flatbuffers.FlatBufferBuilder;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;


public class ViewScanner {
	private final WindowScanner windowScanner;
	private final WebViewTracker webViewTracker;
	private final BlockRegion blockRegion;
	private final BlockView blockView;
	private final RecordingCanvasFactory canvasFactory;
	private final ViewInfoCache viewInfoCache;
	private final BitmapPools bitmapPools;
	/**
	 * Reset to zero by scan and incremented once per built view record; the root debug entry reads
	 * it only after all windows have been scanned.
	 */
	private int viewCount;
	
	/**
	 * Per-scan state: set at the start of scan and nulled in its finally block, so it is null
	 * between scans.
	 */
	private FlatBufferBuilder builder;
	private RecordingContext recordingContext;
	private ViewRenderer renderer;
	private RecordingCanvas canvas;
	private boolean debugEnabled;
	private boolean clipEnabled;
	/**
	 * Scratch array reused for every view whose matrix is not the identity, so no new array is
	 * allocated per view.
	 */
	private float[] matrixValues = new float[9];
	/**
	 * Collects debug table offsets across scan calls until finish writes them and clears the list;
	 * the offsets only mean something in the builder they were written to.
	 */
	private final ArrayList<Integer> debugOffsets = new ArrayList<Integer>();
	private MapsRateLimiter rateLimiter = new MapsRateLimiter();

	/**
	 * Reused for every view: encodeAttributes resets it before each view's key/value pairs are
	 * written.
	 */
	private final ByteArrayOutputStream attrBuffer = new ByteArrayOutputStream();

	public ViewScanner(BitmapPools bitmapPools,
	                   WindowScanner windowScanner, 
	                   WebViewTracker webViewTracker,
	                   BlockRegion blockRegion,
	                   BlockView blockView,
	                   RecordingCanvasFactory canvasFactory,
	                   ViewInfoCache viewInfoCache)
	{
		this.bitmapPools        = bitmapPools;
		this.windowScanner      = windowScanner;
		this.webViewTracker     = webViewTracker;
		this.blockRegion        = blockRegion;
		this.blockView          = blockView;
		this.canvasFactory      = canvasFactory;
		this.viewInfoCache      = viewInfoCache;
	}

	/**
	 * First checks whether any window's focused view is blocked; if so, keyboard popup windows are
	 * left out of the scan. It then visits windows and returns the offset of the last-built window
	 * record, which heads the root's children chain.
	 */
	private int scanWindowViews() {
		final List<View> windowViews = windowScanner.getWindowViews();
		
		boolean kbHintActive = false;
		for (View windowView : windowViews) {
			final View focus = windowView.findFocus();
			
			if (focus != null && blockView.isBlocked(focus)) {
				kbHintActive = true;
				break;
			}
		}

		RectF siblingClip = null;
		int children = 0;

		// Windows are visited from the end of the list backward, and each returned offset becomes
		// the next window's sibling link. The chain therefore starts at list index 0, whose
		// sibling is index 1, and so on.
		for (int i = windowViews.size() -1; i >= 0; i--) {
			final View windowView = windowViews.get(i);

			if (kbHintActive && KeyboardPopup.isKeyboardPopup(windowView)) continue;
			
			RectF bounds = new RectF(windowView.getLeft(), windowView.getTop(), windowView.getRight(), windowView.getBottom());
			// The occluder passed here holds only windows visited earlier; this window's own
			// bounds are added after its subtree is built.
			children = visitView(windowView, null, children, bounds, siblingClip);

			// Moves the bounds into screen coordinates so windows can be compared with each other.
			// For example, a 1080x200 window at screen (0,72) becomes (0,72,1080,272).
			int[] loc = new int[2];
			windowView.getLocationOnScreen(loc);
			bounds.offset(loc[0], loc[1]);
			if (siblingClip == null) {
				siblingClip = bounds;

			} else {
				// The union runs only when the new bounds fully contain the current occluder, so
				// the result equals the new bounds. A smaller or partly overlapping window leaves
				// the occluder unchanged.
				if (bounds.contains(siblingClip)) {
					siblingClip.union(bounds);
				}
			}
		}

		return children;
	}
	
	/**
	 * All window records are written before the root table is started, because a FlatBuffers
	 * builder cannot build one table while another is open. The root then gets bounds 0,0,w,h and
	 * the window chain as its children.
	 */
	private int buildRootView(int w, int h) {
		final int children = scanWindowViews();

		ViewStateProto.startViewStateProto(builder);
		ViewStateProto.addRoot(builder, true);
		ViewStateProto.addBounds(builder, RectStruct.createRectStruct(builder, 0, 0, w, h));

		final int stateOff = ViewStateProto.endViewStateProto(builder);

		// The root's debug entry uses id 0 for both itself and its parent, since it stands for no
		// real view.
		if (debugEnabled) {
			FSFBViewDebug.startFSFBViewDebug(builder);
			FSFBViewDebug.addViewId(builder, 0L);
			FSFBViewDebug.addParentId(builder, 0L);
			FSFBViewDebug.addBuilderOffset(builder, builder.a());
			FSFBViewDebug.addViewCount(builder, viewCount);
			debugOffsets.add(FSFBViewDebug.endFSFBViewDebug(builder));
		}
		
		ViewProto.startViewProto(builder);
		ViewProto.addState(builder, stateOff);
		ViewProto.addChildren(builder, children);
		return ViewProto.endViewProto(builder);
	}

	/**
	 * Writes the attribute vector before starting the state table, because a vector cannot be
	 * created while a table is open. Only fields that differ from a default are added: a
	 * non-identity matrix, special ids, scroll, window params, input data, and a web view id.
	 */
	private int buildViewProto(View view, View parent, int children, int sibling, int drawing, boolean canCancelDraw, ViewAttributeEmulation vae) {
		viewCount++;

		final int attr = encodeAttributes(view, vae);

		ViewStateProto.startViewStateProto(builder);
		ViewStateProto.addAttributes(builder, attr);

		final Matrix m = view.getMatrix();
		if (!m.isIdentity()) {
			m.getValues(matrixValues);
			ViewStateProto.addMatrix(builder, Matrix9Struct.createMatrix9Struct(builder, 
					matrixValues[0], matrixValues[1], matrixValues[2], 
					matrixValues[3], matrixValues[4], matrixValues[5], 
					matrixValues[6], matrixValues[7], matrixValues[8]));
		}
		
		final int id = view.getId();
		// Marks the framework's content, status-bar background and navigation-bar background views
		// as 1, 2 and 3; all other ids get no special id.
		if (id == android.R.id.content) {
			ViewStateProto.addSpecialId(builder, (byte)1);
		} else if (id == android.R.id.statusBarBackground) {
			ViewStateProto.addSpecialId(builder, (byte)2);
		} else if (id == android.R.id.navigationBarBackground) {
			ViewStateProto.addSpecialId(builder, (byte)3);
		}
		
		float alpha = view.getAlpha();

		final Animation anim = view.getAnimation();

		// Only an AlphaAnimation that has ended and fills after replaces the view's own alpha;
		// running animations and non-alpha animations leave getAlpha in place.
		if (anim != null) {
			if ((anim instanceof AlphaAnimation) && anim.hasEnded() && anim.getFillAfter()) {
				alpha = AnimationViolator.a(anim);
			}
		}

		// Fully opaque is written as -1 (0xFF), and transparent or below is written as 0. Other
		// values are scaled to 0..255 and stored in the byte's bits: for example, 0.9 gives 229,
		// which is held as -27.
		ViewStateProto.addAlpha(builder, 
				alpha >= 1.0f ? -1 : alpha <= 0.0f ? 0 : (byte)(alpha*255));
		
		int left, top, right, bottom;
		// A window root (no parent) uses screen coordinates; every other view uses its layout box
		// relative to its parent.
		if (parent == null) {
			int[] coords = new int[2];
			view.getLocationOnScreen(coords);
			left = coords[0];
			top = coords[1];
			right = coords[0] + view.getWidth();
			bottom = coords[1] + view.getHeight();
			
		} else {
			left = view.getLeft();
			top = view.getTop();
			right = view.getRight();
			bottom = view.getBottom();
		}
		ViewStateProto.addBounds(builder, RectStruct.createRectStruct(builder, left, top, right, bottom));
		
		// canCancelDraw is true exactly when the view is blocked, so only blocked views add their
		// area to the block region.
		if (canCancelDraw) {
			applyGlobalBounds(view, left, top, right, bottom);
		}
		
		final ViewGroup.LayoutParams lp = view.getLayoutParams();
		
		if (lp instanceof WindowManager.LayoutParams) {
			ViewStateProto.addWindowType(builder, ((WindowManager.LayoutParams) lp).type);
			ViewStateProto.addWindowFlags(builder, (long) ((WindowManager.LayoutParams) lp).flags);
		}
		
		int w0 = AndroidViewViolator.c(view);
		int h0 = AndroidViewViolator.a(view);
		int wScs = AndroidViewViolator.d(view);
		int hScs = AndroidViewViolator.b(view);
		
		// Both divisors must be nonzero, and the pair is written only when at least one of the two
		// ratios is nonzero.
		if (w0 != 0 && wScs != 0 && (h0 != 0 || hScs != 0)) {
			ViewStateProto.addFractionalOffset(builder, PointFStruct.createPointFStruct(builder, (float)h0/w0, (float)hScs/wScs));
		}

		int scrollX = view.getScrollX();
		int scrollY = view.getScrollY();
		// Zero scroll writes nothing. When both axes fit in 0..65535, the compact unsigned-short
		// struct is used; a negative value or one over that range, such as (0, 70000), uses the
		// int struct.
		if (!(scrollX == 0 && scrollY == 0)) {
			if (scrollX >= 0 && scrollX <= 0xFFFF && scrollY >= 0 && scrollY <= 0xFFFF) {
				ViewStateProto.addScrollUShort(builder, PointUShortStruct.createPointUShortStruct(builder, scrollX, scrollY));
			} else {
				ViewStateProto.addScroll(builder, PointStruct.createPointStruct(builder, scrollX, scrollY));
			}
		}

		ViewStateProto.addClassName(builder, recordingContext.getStringId(view.getClass().getName()));
		
		if (view instanceof TextView) {
			final TextView tv = (TextView)view;

			final int inputType = vae.inputTypeFlags;
			// The low 24 bits come from the TextView's input type and the top 8 from the emulation
			// flags. For example, flags 1 with input type 0x21 gives 0x01000021; emulation bits
			// above the eighth are shifted out.
			final int flags = (tv.getInputType() & 0xFFFFFF) | (inputType << 24);
			
			ViewStateProto.addInputType(builder, flags);
			// The input value is recorded only for views that are not blocked.
			if (!canCancelDraw) {
				final String inputValue = vae.inputValue;
				if (inputValue != null) {
					ViewStateProto.addInputValue(builder, recordingContext.getStringId(inputValue));
				}
			}
		}
		
		if (view instanceof WebView) {
			final WebView wv = (WebView)view;
			// The web view is registered with the tracker before its id is read, so the id lookup
			// sees this view.
			webViewTracker.track(wv);
			ViewStateProto.addWebViewId(builder, webViewTracker.getWebViewId(wv));
		}
		
		writeViewFlags(builder, view, canCancelDraw);

		final int viewStateProto = ViewStateProto.endViewStateProto(builder);

		// Views are chained: "children" is the last built child, "sibling" the previously built sibling.
		ViewProto.startViewProto(builder);
		ViewProto.addViewId(builder, System.identityHashCode(view));
		ViewProto.addDrawing(builder, drawing);
		ViewProto.addState(builder, viewStateProto);
		ViewProto.addChildren(builder, children);
		ViewProto.addSibling(builder, sibling);
		return ViewProto.endViewProto(builder);
	}

	/**
	 * A child that is not VISIBLE, or has zero width or height, adds nothing and the incoming
	 * chain offset is returned unchanged.
	 */
	private int visitChild(View child, ViewGroup parent, int children, Rect clip, RectF siblingClip) {
		final RectF childClip, childSiblingClip;
		if (isVisible(child)) {
			childClip = new RectF(clip);
			final Matrix matrix = new Matrix();

			// Map the clip rects into the child's coordinate space.
			if (child.getMatrix().invert(matrix)) {
				// Shifts the parent-space clip by the child's position and then applies the
				// inverse matrix. For example, with an identity matrix, clip (0,0,100,100) for a
				// child at (20,30) becomes (-20,-30,80,70).
				float dx = -child.getLeft();
				float dy = -child.getTop();

				childClip.offset(dx, dy);
				matrix.mapRect(childClip);

				if (siblingClip != null) {
					// A non-rect-preserving transform would turn the occluder into a larger
					// bounding box, so in that case the occluder is dropped for this subtree.
					if (matrix.rectStaysRect()) {
						childSiblingClip = new RectF(siblingClip);

						childSiblingClip.offset(dx, dy);
						matrix.mapRect(childSiblingClip);

					} else {
						childSiblingClip = null;
					}
				} else {
					childSiblingClip = null;
				}
			} else {
				childSiblingClip = null;
			}

			boolean visible;

			// With clipping on, a child counts as visible when the mapped clip overlaps its local
			// box and no occluder fully covers that box; with clipping off, every visible child is
			// fully visited.
			if (clipEnabled) {
				int width = child.getWidth();
				int height = child.getHeight();
				visible = childClip.intersects(0,0,width,height);

				if (childSiblingClip != null) {
					visible &= (!childSiblingClip.contains(0, 0, width, height));
				}
			} else {
				visible = true;
			}

			if (visible) {
				children = visitView(child, parent, children, childClip, childSiblingClip);

			} else {
				children = emitOffscreenView(child, parent, children, childClip);
			}
		}

		return children;
	}

	/**
	 * Without debug mode, a clipped-out child leaves no trace. With debug mode, it gets a
	 * scan-state 1 debug entry and a bare record with no children and no drawing, linked into the
	 * sibling chain.
	 */
	private int emitOffscreenView(View child, ViewGroup parent, int children, RectF clip) {
		if (! debugEnabled) return children;

		FSFBViewDebug.startFSFBViewDebug(builder);
		FSFBViewDebug.addParentId(builder, System.identityHashCode(parent));
		FSFBViewDebug.addViewId(builder, System.identityHashCode(child));
		FSFBViewDebug.addScanState(builder, (byte)1);
		FSFBViewDebug.addBounds(builder, RectStruct.createRectStruct(builder, (int)clip.left, (int)clip.top, (int)clip.right, (int)clip.bottom));
		debugOffsets.add(FSFBViewDebug.endFSFBViewDebug(builder));

		final ViewAttributeEmulation vae = viewInfoCache.getEmulation(child);
		children = buildViewProto(child, parent, 0, children, 0, blockView.isBlocked(child), vae);

		return children;
	}

	/**
	 * Ignored views return the incoming sibling offset so the chain skips them. Rendering runs
	 * before the children are visited because the child clips are read from the canvas that render
	 * has just drawn into.
	 */
	private int visitView(View view, ViewGroup parent, int siblings, RectF clip, RectF siblingClip) {
		if (blockView.isIgnored(view)) return siblings;
		
		final ViewAttributeEmulation vae = viewInfoCache.getEmulation(view);
		
		final boolean maybeVisual = (! blockView.isBlocked(view)); 
		final int drawing = (maybeVisual ? renderer.render(view, clip, blockView, canvas, rateLimiter, bitmapPools) : 0); 
		
		int children = 0;
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup)view;
			
			if (group instanceof FSDispatchDraw) {
				// For FSDispatchDraw groups, each child's clip comes from the bounds the canvas
				// recorded during rendering, and children with no recorded bounds are skipped.
				// Other groups give every child the same canvas clip.
				Map<View, Rect> positionedViews = canvas.getChildBounds();
				if (positionedViews != null) {
					for (int i = 0; i < group.getChildCount(); i++) {
						View child = group.getChildAt(i);
						Rect childClip = positionedViews.get(child);
						
						if (childClip != null) {
							children = visitChild(child, group, children, childClip, siblingClip);
						}
					}
				}
				
			} else {
				Rect childClip = canvas.getClipBounds();
				
				for (int i = 0; i < group.getChildCount(); i++) {
					View child = group.getChildAt(i);
					children = visitChild(child, group, children, childClip, siblingClip);
				}
			}
		}
		
		if (debugEnabled) {
			FSFBViewDebug.startFSFBViewDebug(builder);
			FSFBViewDebug.addParentId(builder, System.identityHashCode(parent));
			FSFBViewDebug.addViewId(builder, System.identityHashCode(view));
			// Scan state 0x80 marks a fully visited view, unlike the 1 used for clipped-out
			// children.
			FSFBViewDebug.addScanState(builder, (byte)0x80);
			FSFBViewDebug.addBounds(builder, RectStruct.createRectStruct(builder, (int)clip.left, (int)clip.top, (int)clip.right, (int)clip.bottom));
			debugOffsets.add(FSFBViewDebug.endFSFBViewDebug(builder));
		}
		
		// The record is built after its children so the offset of their chain is known; the view's
		// own chain link is the incoming sibling offset.
		return buildViewProto(view, parent, children, siblings, drawing, (! maybeVisual), vae);
	}
	
	private static boolean isVisible(View view) {
		return (view.getVisibility() == View.VISIBLE 
				&& view.getWidth() > 0 && view.getHeight() > 0);
	}
	
	/**
	 * Only the width and height are used: the local box 0,0,w,h is registered together with the
	 * view's view-to-global matrix, so rotated or scaled views are covered in screen space.
	 */
	private void applyGlobalBounds(View view, int left, int top, int right, int bottom) {
		Matrix m = new Matrix();
		view.transformMatrixToGlobal(m);
		
		blockRegion.addRegion(m, 0, 0, right-left, bottom-top);
	}
	
	/**
	 * Packs view state into bit flags; for example, a clickable, enabled and focusable view gives
	 * 0x07. The clipped argument receives canCancelDraw, so 0x100 marks blocked views, and group
	 * clip settings and WebView add 0x800, 0x1000 and 0x2000.
	 */
	private void writeViewFlags(FlatBufferBuilder encoder, View view, boolean clipped) {
		int flags = 0;
		
		if (view.isClickable())       flags = flags | 0x01;
		if (view.isEnabled())         flags = flags | 0x02;
		if (view.isFocusable())       flags = flags | 0x04;
		if (view.isFocused())         flags = flags | 0x08;
		if (view.isPressed())         flags = flags | 0x10;
		if (view.isSelected())        flags = flags | 0x20;
		if (view.isActivated())       flags = flags | 0x40;
		if (view.isHovered())         flags = flags | 0x80;
		if (clipped)                  flags = flags | 0x100;
		if (view.isOpaque())          flags = flags | 0x200;
		if (view.isHardwareAccelerated())
			                          flags = flags | 0x400;
		
		if (view instanceof ViewGroup) {
			final ViewGroup g = (ViewGroup)view;
			
			if (g.getClipChildren())  flags = flags | 0x800;
			if (g.getClipToPadding()) flags = flags | 0x1000;
		}
		
		if (view instanceof WebView)  flags = flags | 0x2000;
		
		ViewStateProto.addFlags(encoder, flags);
	}
	
	/**
	 * Writes the value in 7-bit groups, lowest first, with the high bit set on every byte except
	 * the last. For example, 300 becomes 0xAC 0x02, and a negative value takes five bytes because
	 * of the unsigned shift.
	 */
	private void writeVarint(ByteArrayOutputStream os, int value) {
		while ((value & ~0x7F) != 0) {
			os.write((byte)((value & 0x7F) | 0x80));
			value = value >>> 7;
		}
		
		os.write((byte)value);
	}
	
	/**
	 * Builds a flat run of varint string-id pairs, key then value: id, tagName, one className pair
	 * per class name, then the extra attributes in map iteration order. A zero string id for the
	 * id or tag name skips that pair, and 0 is returned when nothing was written, so no vector is
	 * created.
	 */
	private int encodeAttributes(View view, ViewAttributeEmulation vae) {
		attrBuffer.reset();
		
		final int specId = recordingContext.getStringId(ViewAttributeComputer.computeIdName(view));
		
		if (specId != 0) {
			writeVarint(attrBuffer, recordingContext.getStringId("id"));
			writeVarint(attrBuffer, specId);
		}
		
		final int tagNameId = recordingContext.getStringId(vae.tagName);
		
		if (tagNameId != 0) {
			writeVarint(attrBuffer, recordingContext.getStringId("tagName"));
			writeVarint(attrBuffer, tagNameId);
		}
		
		final List<String> classNames = vae.classNames; 
		
		if (classNames != null && (! classNames.isEmpty())) {
			final int classNameId = recordingContext.getStringId("className");
			for (String cn : classNames) {
				writeVarint(attrBuffer, classNameId);
				writeVarint(attrBuffer, recordingContext.getStringId(cn));
			}
		}
		
		final Map<String, String> misc = vae.attributes;
		
		if (misc != null && (! misc.isEmpty())) {
			for (Map.Entry<String, String> e : misc.entrySet()) {
				writeVarint(attrBuffer, recordingContext.getStringId(e.getKey()));
				writeVarint(attrBuffer, recordingContext.getStringId(e.getValue()));
			}
		}
		
		return (attrBuffer.size() > 0
				? ViewStateProto.createAttributesVector(builder, attrBuffer.toByteArray())
				: 0);
	}
	
	
	/**
	 * Sets the per-scan state, builds the whole tree through buildRootView, and adds the root
	 * table's fields. A nonzero bounds value is subtracted from the app height; for example, 2200
	 * with bounds 130 gives 2070, while zero uses the screen height instead.
	 */
	public int scan(SessionKnobs knobs, FlatBufferBuilder encoder, RecordingContext context, Context appContext, 
			boolean debug, boolean clip, boolean hasStaleRects, int bounds) {
		
		// The block region is rebuilt from scratch on every scan from the blocked views found.
		blockRegion.clear();

		renderer = new ViewRenderer(context, knobs);
		rateLimiter.begin(hasStaleRects);

		final long timestamp = System.currentTimeMillis();
		final long t0 = System.nanoTime();
		viewCount = 0;

		builder = encoder;
		recordingContext = context;
		canvas = canvasFactory.obtain(context);
		debugEnabled = debug;
		clipEnabled = clip;
		
		try {
			DisplayMetrics metrics = DisplayUtil.getDisplayMetrics();
			
			int screenWidth = metrics.widthPixels;
			int screenHeight = metrics.heightPixels;
			int children = buildRootView(screenWidth, screenHeight);
			
			ViewRootProto.startViewRootProto(encoder);
			ViewRootProto.addTimestamp(encoder, timestamp);
			ViewRootProto.addDensityDpi(encoder, metrics.densityDpi);
			ViewRootProto.addRootView(encoder, children);
			
			DisplayMetrics appMetrics = appContext.getResources().getDisplayMetrics();
			ViewRootProto.addAppBounds(encoder, RectStruct.createRectStruct(encoder, 0, 0, appMetrics.widthPixels, bounds != 0 ? appMetrics.heightPixels - bounds: screenHeight));
			
			ViewRootProto.addScanDurationNanos(encoder, (int)(System.nanoTime() - t0));
			
		} finally {
			// The builder, context, renderer and canvas are released even on failure; the debug
			// and clip switches keep their last values.
			builder = null;
			recordingContext = null;
			renderer = null;
			canvasFactory.release(canvas);
			canvas = null;
		}

		// These calls run only when the scan finished without an exception, since they come after
		// the finally block.
		rateLimiter.end();
		webViewTracker.onScanFinished();

		return ViewRootProto.endViewRootProto(encoder);
	}

	/**
	 * Returns 0 when no debug entries were collected; otherwise it writes every collected offset
	 * into one debug vector and then clears the list for the next round.
	 */
	public int finish(FlatBufferBuilder encoder) {
		if (debugOffsets.size() == 0) return 0;

		ScanResult.startDebugVector(encoder, debugOffsets.size());

		for (int i = 0; i < debugOffsets.size(); i++) {
			encoder.d(debugOffsets.get(i));
		}

		final int result = encoder.b();
		debugOffsets.clear();
		
		return result;
	}
}
