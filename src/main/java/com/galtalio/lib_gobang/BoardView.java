/*
 * Draws a square 15x15 gomoku board from a GobangGame and turns taps into board points for a
 * listener. Intersections sit at the centres of SIZE equal cells across the view width, so drawing
 * and tap mapping both go through cell(). The game is only read here, and its owner calls
 * invalidate after changing it.
 */
package com.galtalio.lib_gobang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Square gomoku board: grid, star points, stones and a mark on the last move; a tap reports the
 * nearest point.
 */
public class BoardView extends View {
    /**
     * Star-point rows and columns. onDraw keeps only the pairs where both or neither coordinate is
     * 7, which gives the centre and the four corner points, so (3, 7) is skipped.
     */
    private static final int[] STARS = {3, 7, 11};

    public interface OnTapListener {
        void onTap(int x, int y);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private GobangGame game;
    private OnTapListener listener;

    public BoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGame(GobangGame game) {
        this.game = game;
        invalidate();
    }

    public void setOnTapListener(OnTapListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The side is the width, shrunk to the height when the height is bounded, so the board
        // stays square and fits.
        int size = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            size = Math.min(size, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(size, size);
    }

    private float cell() {
        // Cell size in pixels: with a width of 450 each cell is 30, and point i lies at 15 + 30i.
        return getWidth() / (float) GobangGame.SIZE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float c = cell();
        float half = c / 2;
        canvas.drawColor(Color.rgb(0xE3, 0xB9, 0x6A));
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(1);
        for (int i = 0; i < GobangGame.SIZE; i++) {
            float p = half + i * c;
            canvas.drawLine(half, p, getWidth() - half, p, paint);
            canvas.drawLine(p, half, p, getWidth() - half, paint);
        }
        for (int sx : STARS) {
            for (int sy : STARS) {
                if ((sx == 7) == (sy == 7)) {
                    canvas.drawCircle(half + sx * c, half + sy * c, c / 8, paint);
                }
            }
        }
        if (game == null) {
            return;
        }
        for (int x = 0; x < GobangGame.SIZE; x++) {
            for (int y = 0; y < GobangGame.SIZE; y++) {
                int stone = game.get(x, y);
                if (stone == GobangGame.EMPTY) {
                    continue;
                }
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(stone == GobangGame.BLACK ? Color.BLACK : Color.WHITE);
                canvas.drawCircle(half + x * c, half + y * c, c * 0.45f, paint);
                if (stone == GobangGame.WHITE) {
                    // White stones get a grey outline so they show on the board, and the style is
                    // set back to FILL so later circles are filled.
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(Color.GRAY);
                    canvas.drawCircle(half + x * c, half + y * c, c * 0.45f, paint);
                    paint.setStyle(Paint.Style.FILL);
                }
            }
        }
        // lastX is -1 before the first move and after reset, so no mark is drawn then.
        if (game.getLastX() >= 0) {
            paint.setColor(Color.RED);
            canvas.drawCircle(half + game.getLastX() * c, half + game.getLastY() * c, c / 6, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null && getWidth() > 0) {
            // Truncating by the cell size picks the cell whose centre is the nearest point,
            // clamped to 0..14: x = 44 with 30-pixel cells gives 1.
            int x = Math.min(GobangGame.SIZE - 1, Math.max(0, (int) (event.getX() / cell())));
            int y = Math.min(GobangGame.SIZE - 1, Math.max(0, (int) (event.getY() / cell())));
            performClick();
            listener.onTap(x, y);
        }
        // Every event is consumed so that the ACTION_UP after a DOWN is delivered here.
        return true;
    }
}
