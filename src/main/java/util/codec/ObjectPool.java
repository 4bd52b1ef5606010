package util.codec;

import data.DataBlock;

import java.util.Arrays;

import strings.Errors;
import strings.Escaper;

import text.StringBuilders;

public class ObjectPool implements InstancePool {

    // Object[] for pooling, long[] for a growing long list or char[] for the opcode writer
    public Object data;

    public int size;

    public ObjectPool(int flag) {
        initData(flag);
    }

    public static int charAfter(int length, int index, String str) {
        int next = index + 1;
        return next < length ? (int) str.charAt(next) : 0;
    }

    // Lengths of 32768 or more are stored in two chars, the first one flagged with 0x8000
    public static int readString(String str, int index, boolean quoted, StringBuilder builder) {
        int charAt = str.charAt(index);
        int pos = index + 1;
        if ((charAt & 32768) != 0) {
            charAt = (charAt & 32767) << 16 | str.charAt(pos);
            pos++;
        }
        if (builder != null) {
            String substring = str.substring(pos, pos + charAt);
            if (!quoted) {
                builder.append(substring);
            } else {
                builder.append('\"');
                builder.append(Escaper.escape(substring, '\"'));
                builder.append('\"');
            }
        }
        return charAt + pos;
    }

    @Override
    public boolean release(Object instance) {
        for (int i = 0; i < this.size; i++) {
            if (((Object[]) this.data)[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        Object obj = this.data;
        if (this.size >= ((Object[]) obj).length) {
            return false;
        }
        ((Object[]) obj)[this.size] = instance;
        this.size++;
        return true;
    }

    @Override
    public Object acquire() {
        int count = this.size;
        if (count > 0) {
            int last = count - 1;
            Object[] items = (Object[]) this.data;
            Object instance = items[last];
            items[last] = null;
            count--;
            this.size = count;
            return instance;
        }
        return null;
    }

    public final void addLong(long value) {
        int count = this.size;
        if (count == ((long[]) this.data).length) {
            this.data = Arrays.copyOf((long[]) this.data, count * 2);
        }
        long[] values = (long[]) this.data;
        int index = this.size;
        this.size = index + 1;
        values[index] = value;
    }

    public final void writeOpcodeWithFlag(int opcode) {
        if (opcode < 0 || opcode > 167) {
            throw new IllegalArgumentException();
        }
        writeChar((char) opcode);
        writeChar('\u0001');
    }

    public final void writeStringOp(String str) {
        writeOpcode(39);
        writeString(str);
    }

    public final void writeNumber(double value) {
        writeOpcode(40);
        long longValue = (long) value;
        if (longValue != value) {
            long doubleToLongBits = Double.doubleToLongBits(value);
            writeChar('D');
            writeChar((char) (doubleToLongBits >> 48));
            writeChar((char) (doubleToLongBits >> 32));
            writeChar((char) (doubleToLongBits >> 16));
            writeChar((char) doubleToLongBits);
        } else {
            if (longValue < 0L) {
                Errors.fail();
                throw null;
            }
            if (longValue <= 65535L) {
                writeChar('S');
                writeChar((char) longValue);
            } else {
                writeChar('J');
                writeChar((char) (longValue >> 48));
                writeChar((char) (longValue >> 32));
                writeChar((char) (longValue >> 16));
                writeChar((char) longValue);
            }
        }
    }

    public final void writeOpcode(int opcode) {
        if (opcode < 0 || opcode > 167) {
            throw new IllegalArgumentException();
        }
        writeChar((char) opcode);
    }

    public final void writeChar(char c) {
        int count = this.size;
        if (count == ((char[]) this.data).length) {
            grow(count + 1);
        }
        Object obj = this.data;
        int index = this.size;
        this.size = index + 1;
        ((char[]) obj)[index] = c;
    }

    public final void writeString(String str) {
        int length = str.length();
        int header = 1;
        if (length >= 32768) {
            header = 2;
        }
        int end = this.size + header + length;
        if (end > ((char[]) this.data).length) {
            grow(end);
        }
        if (length >= 32768) {
            Object obj = this.data;
            int index = this.size;
            this.size = index + 1;
            ((char[]) obj)[index] = (char) ((length >>> 16) | 32768);
        }
        Object obj2 = this.data;
        int index = this.size;
        this.size = index + 1;
        ((char[]) obj2)[index] = (char) length;
        str.getChars(0, length, (char[]) this.data, this.size);
        this.size = end;
    }

    public final long getLong(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(
                    StringBuilders.start("Invalid index ", index, ", size is ").append(this.size).toString());
        }
        return ((long[]) this.data)[index];
    }

    public final void grow(int capacity) {
        if (capacity > ((char[]) this.data).length) {
            char[] cArr = new char[Math.max(((char[]) this.data).length * 2, capacity)];
            System.arraycopy(this.data, 0, cArr, 0, this.size);
            this.data = cArr;
            return;
        }
        Errors.fail();
        throw null;
    }

    public ObjectPool(int size, DataBlock block) {
        this.size = size;
        this.data = block;
    }

    public ObjectPool(int size, int flag) {
        initPool(size, flag);
    }

    // Flag 4 selects the char buffer, anything else a long list of 32
    private void initData(int flag) {
        if (flag != 4) {
            initPool(32, 3);
        } else {
            this.data = new char[128];
        }
    }

    // Flag 3 selects a long list, anything else an object pool
    private void initPool(int size, int flag) {
        if (flag != 3) {
            if (size > 0) {
                this.data = new Object[size];
            } else {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
        } else {
            this.data = new long[size];
        }
    }
}
