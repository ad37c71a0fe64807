/*
 * Draws a Go position from a flat char array, one entry per point in row-major order, with point p
 * at column p % size and row p / size. The owner pushes state through the setters, and each of
 * those except setInteractive and setOnPointTouched triggers a redraw. onDraw paints grid, star
 * points, stones, ownership squares, last-move dot and hint ring in that order, so later layers
 * sit on top.
 */
package com.galtalio.moudle.weiqi.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.galtalio.lib_weiqi.androidgo.Game;
import com.galtalio.moudle.weiqi.R;

/**
 * Square Go board: grid, star points, stones, last move, hint mark and ownership overlay.
 * A tap reports the point (row-major index) when the board is interactive.
 */
public class BoardView extends View {

    public interface OnPointTouched {
        void onPointTouched(int point);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int boardSize = 9;
    private char[] position;
    private int lastMove = -1;
    private int hint = -1;
    private float[] ownership;
    /**
     * Only gates the listener; it has no effect on drawing.
     */
    private boolean interactive = true;
    private OnPointTouched listener;

    public BoardView(Context context) {
        this(context, null);
    }

    public BoardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setBoardSize(int size) {
        boardSize = size;
        // Clears everything tied to the old size, so arrays of another length are never drawn on
        // the new grid.
        position = null;
        hint = -1;
        ownership = null;
        invalidate();
    }

    public void setPosition(char[] position, int lastMove) {
        this.position = position;
        this.lastMove = lastMove;
        invalidate();
    }

    public void setHint(int point) {
        hint = point;
        invalidate();
    }

    public void clearHint() {
        setHint(-1);
    }

    /** Values from -1 (white) to 1 (black) per point; null hides the overlay. */
    public void setOwnership(@Nullable float[] ownership) {
        this.ownership = ownership;
        invalidate();
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    public void setOnPointTouched(OnPointTouched listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth(), h = getMeasuredHeight();
        // Forces a square: the smaller side when both are known, otherwise the nonzero one, so
        // 1080 by 0 becomes 1080 by 1080.
        int side = w > 0 && h > 0 ? Math.min(w, h) : Math.max(w, h);
        setMeasuredDimension(side, side);
    }

    private float cell() {
        // Side of one point's cell: a 900-pixel board at size 9 gives 100, with lines running from
        // 50 to 850.
        return (float) Math.min(getWidth(), getHeight()) / boardSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cell(), half = cell / 2, end = cell * boardSize - half;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        // Reset on each draw because the hint ring below widens the stroke.
        paint.setStrokeWidth(Math.max(1, cell / 30));
        for (int i = 0; i < boardSize; i++) {
            float c = half + i * cell;
            canvas.drawLine(half, c, end, c, paint);
            canvas.drawLine(c, half, c, end, paint);
        }
        int[] stars = Game.starPoints(boardSize);
        for (int i = 0; i < stars.length; i++) {
            // On size 13 only the even-indexed star points are drawn.
            if (boardSize == 13 && i % 2 == 1) continue;
            canvas.drawCircle(x(stars[i]), y(stars[i]), cell / 9, paint);
        }
        int black = ContextCompat.getColor(getContext(), R.color.weiqi_stone_black);
        int white = ContextCompat.getColor(getContext(), R.color.weiqi_stone_white);
        for (int p = 0; position != null && p < position.length; p++) {
            if (position[p] != Game.BLACK && position[p] != Game.WHITE) continue;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(position[p] == Game.BLACK ? black : white);
            // Radius is 94% of half a cell, leaving a small gap between neighbouring stones; the
            // outline uses the stroke width set for the grid.
            canvas.drawCircle(x(p), y(p), half * 0.94f, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(ContextCompat.getColor(getContext(), R.color.weiqi_stone_edge));
            canvas.drawCircle(x(p), y(p), half * 0.94f, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (int p = 0; ownership != null && p < ownership.length; p++) {
            float o = ownership[p];
            // Values below 0.2 either way draw nothing.
            if (Math.abs(o) < 0.2f) continue;
            paint.setColor(o > 0 ? black : white);
            // Alpha is set after setColor, which would reset it; a strength of 0.5 gives alpha
            // 100, and 1 or beyond caps at 200.
            paint.setAlpha((int) (Math.min(1f, Math.abs(o)) * 200));
            float r = half * 0.45f;
            canvas.drawRect(x(p) - r, y(p) - r, x(p) + r, y(p) + r, paint);
        }
        // Restores full opacity so the last-move dot isn't faded by the last ownership square.
        paint.setAlpha(255);
        // The index check keeps a last move of -1, or one past the array, from being drawn.
        if (position != null && lastMove >= 0 && lastMove < position.length) {
            paint.setColor(Color.RED);
            canvas.drawCircle(x(lastMove), y(lastMove), cell / 7, paint);
        }
        if (hint >= 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Math.max(2, cell / 12));
            paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
            canvas.drawCircle(x(hint), y(hint), half * 0.7f, paint);
        }
    }

    private float x(int p) {
        return cell() * (p % boardSize + 0.5f);
    }

    private float y(int p) {
        return cell() * (p / boardSize + 0.5f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed so the gesture keeps reaching this view, but only the finger
        // lift picks a point.
        if (event.getAction() != MotionEvent.ACTION_UP) return true;
        float cell = cell();
        int col = (int) (event.getX() / cell), row = (int) (event.getY() / cell);
        // cell > 0 rules out taps before the view has a size, and the bounds keep the index on the
        // board.
        if (cell > 0 && col >= 0 && row >= 0 && col < boardSize && row < boardSize) {
            performClick();
            // performClick runs for every on-board lift, but the point reaches the listener only
            // while interactive; row 2, column 3 on 9x9 reports 21.
            if (interactive && listener != null) listener.onPointTouched(row * boardSize + col);
        }
        return true;
    }
}
