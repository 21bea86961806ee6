/*
 * Growable in-memory OutputStream that appends bytes to an internal array and keeps a separate
 * list of caller-supplied offsets. ensureCapacity runs before each write; when space is short,
 * computeCapacity picks a larger size, growing more slowly the longer writes have fit without
 * resizing.
 */
package com.google.http.cache;

import java.io.OutputStream;

public final class ByteArrayBuffer extends OutputStream {

    /**
     * Bytes written so far, and the index of the next free byte.
     */
    public int count;
    /**
     * Used entries in offsets; offsets.length may be larger.
     */
    public int size;
    private byte[] buffer;
    public int[] offsets;
    /**
     * Writes that fit without growing since the last resize.
     */
    private int capacityShift;

    public ByteArrayBuffer() {
        this.count = 0;
        this.size = 0;
        this.capacityShift = 0;
        this.buffer = new byte[16];
        this.offsets = new int[1];
    }

    /**
     * Adds capacity >> rightShiftAmount until required bytes are free past used; e.g. capacity 16,
     * used 10, required 10, shift 0 gives 32. Throws when a step is zero.
     */
    private static int computeCapacity(int required, int capacity, int used, int rightShiftAmount) {
        int amount = capacity - used;//剩余容量（空间）
        while (amount < required) {//若 required 大于 剩余容量，表明空间不够需要进行容量扩张
            int shifted = capacity >> rightShiftAmount;
            if (shifted <= 0) {
                throw new IllegalArgumentException("Incorrect size [" + capacity + "] and rightShiftAmount [" + rightShiftAmount + ']');
            }
            capacity += shifted;
            amount = capacity - used;
        }
        return capacity;
    }

    public final void addOffset(int offset) {
        int newCapacity = computeCapacity(1, this.offsets.length, this.size, 0);//扩张的判定computeCapacity()是一个私有静态方法
        int[] newOffsets;
        int length = this.offsets.length;
        if (newCapacity > length) {
            newOffsets = new int[newCapacity];//先一次性分配足够空间
            System.arraycopy(this.offsets, 0, newOffsets, 0, this.size);
            this.offsets = newOffsets;
        } // 将旧的offset数组中的数据复制到新offset，size 直接自加
        this.offsets[this.size++] = offset;
    }

    private void ensureCapacity(int minimumCapacity) {

        int size2 = this.buffer.length - minimumCapacity;

        if (size2 >= this.count) {//if 条件判定是否进行容量扩充
            this.capacityShift += 1;
            return;
        }
        // After 64 fitting writes growth adds half, and after 128 a quarter; e.g. a 16-byte buffer
        // grows by 8.
        int rightShiftAmount = 0;
        if (this.capacityShift >= 64) {
            rightShiftAmount = 1;
            if (this.capacityShift >= 128) {
                rightShiftAmount = 2;
            }
        }
        int newCapacity = computeCapacity(minimumCapacity, this.buffer.length, this.count, rightShiftAmount);//扩张
        if (newCapacity > this.buffer.length) {
            byte[] newBuffer = new byte[newCapacity];
            System.arraycopy(this.buffer, 0, newBuffer, 0, this.count);//复制
            this.buffer = newBuffer;//更新
            this.capacityShift = 0;
        }
    }

    /**
     * end reaches write as its length, so it counts bytes from start; failures propagate
     * unchanged, checked ones included.
     */
    public final void writeTo(OutputStream out, int start, int end) {
        try {
            out.write(this.buffer, start, end);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // 不经声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Erasure makes this cast unchecked, so th is thrown as is.
        throw (T) th;
    }


    // 重写抽象类 扩充容量
    @Override
    public final void write(int oneByte) {
        ensureCapacity(1);
        byte[] buf = this.buffer;
        int i = this.count;
        this.count = i + 1;
        buf[i] = (byte) (oneByte & 255);

    }

    //重写抽象类
    @Override
    public final void write(byte[] buffer) {
        ensureCapacity(buffer.length);
        System.arraycopy(buffer, 0, this.buffer, this.count, buffer.length);
        this.count += buffer.length;
    }

    //重写抽象类
    @Override
    public final void write(byte[] buffer, int start, int len) {
        ensureCapacity(len);
        System.arraycopy(buffer, start, this.buffer, this.count, len);//从start，复制len个字节到内部Buffer
        this.count += len;
    }
}
