package struct;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Reads packed structs from a byte array into {@link StbStructClass} objects. Each call of
 * {@link #readObject(Object)} continues where the previous one stopped, so records laid one after
 * another are read by calling it once per record. Fields are read in their {@link StbStructField}
 * order with no padding: byte[] takes the array's current length, int and float 4 bytes, short 2,
 * byte 1, numbers in the given byte order.
 */
public class StructUnpacker implements Closeable {

    private ByteBuffer buffer;

    public StructUnpacker(byte[] data, ByteOrder order) {
        buffer = ByteBuffer.wrap(data).order(order);
    }

    public void readObject(Object obj) throws StructException {
        if (buffer == null) {
            throw new StructException("unpacker is closed");
        }
        Class<?> cls = obj.getClass();
        if (!cls.isAnnotationPresent(StbStructClass.class)) {
            throw new StructException(cls.getName() + " is not a StbStructClass");
        }
        List<Field> fields = new ArrayList<>();
        for (Field field : cls.getDeclaredFields()) {
            if (field.isAnnotationPresent(StbStructField.class)) {
                fields.add(field);
            }
        }
        fields.sort(Comparator.comparingInt(f -> f.getAnnotation(StbStructField.class).order()));
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                readField(obj, field);
            } catch (BufferUnderflowException e) {
                throw new StructException("data too short for " + cls.getName() + "." + field.getName(), e);
            } catch (IllegalAccessException e) {
                throw new StructException("cannot set " + cls.getName() + "." + field.getName(), e);
            }
        }
    }

    private void readField(Object obj, Field field) throws IllegalAccessException, StructException {
        Class<?> type = field.getType();
        if (type == byte[].class) {
            byte[] array = (byte[]) field.get(obj);
            if (array == null) {
                throw new StructException("byte[] field " + field.getName() + " has no length");
            }
            buffer.get(array);
        } else if (type == int.class) {
            field.setInt(obj, buffer.getInt());
        } else if (type == float.class) {
            field.setFloat(obj, buffer.getFloat());
        } else if (type == short.class) {
            field.setShort(obj, buffer.getShort());
        } else if (type == byte.class) {
            field.setByte(obj, buffer.get());
        } else {
            throw new StructException("unsupported struct field type " + type.getName() + " of " + field.getName());
        }
    }

    @Override
    public void close() throws IOException {
        buffer = null;
    }
}
