package com.android.cts.gms.common.server.response;

import com.android.cts.gms.common.server.response.FastJsonResponse.Field;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads JSON from a stream one value at a time: a response's own fields by their Field types,
 * values of names that the response doesn't know as plain objects, lists, strings and numbers.
 */
public class BlockTransform {
    /**
     * Shared by every instance; the transform is passed in on each read, and readSingle and
     * readMetadata dispatch to them.
     */
    private static final ValueReader INTEGER = new IntegerValueReader();
    private static final ValueReader STRING = new StringValueReader();
    private static final ValueReader ARRAY = new ArrayValueReader();
    private static final ValueReader OBJECT = new ObjectValueReader();
    private static final ValueReader ANY = new Metadata();

    /** Fills the response from a JSON object; names it doesn't know are read and dropped. */
    public void parse(String json, FastJsonResponse response) throws FastParseException {
        // The whole input is in memory; peek and the readers never need more than one character of
        // look-ahead.
        BufferedReader reader = new BufferedReader(new StringReader(json));
        try {
            parseObject(reader, response);
            // Only whitespace may follow the top-level object; "{}x" is rejected.
            if (peek(reader) != -1) {
                throw new FastParseException("Unexpected data after the object");
            }
        } catch (IOException e) {
            throw new FastParseException(e);
        }
    }

    private void parseObject(BufferedReader reader, FastJsonResponse response)
            throws FastParseException, IOException {
        expect(reader, '{');
        // Maps JSON names to the response's Field entries; names must match exactly.
        Map fields = response.a();
        // An empty object leaves the response untouched.
        if (peek(reader) == '}') {
            reader.read();
            return;
        }
        while (true) {
            String name = readString(reader);
            expect(reader, ':');
            // A null name (the null literal as a key) is treated as an unknown name.
            Field field = name == null ? null : (Field) fields.get(name);
            if (field == null) {
                // Unknown values are still parsed in full, so malformed JSON fails even where the
                // response ignores it, and the reader ends up after the value.
                ANY.read(this, reader);
            } else {
                response.setValue(field, readField(reader, field));
            }
            // A trailing comma before '}' is not accepted: readString then fails on the '}'.
            int c = next(reader);
            if (c == '}') {
                return;
            }
            if (c != ',') {
                throw new FastParseException("Expected ',' or '}' in object, got " + describe(c));
            }
        }
    }

    private Object readField(BufferedReader reader, Field field)
            throws FastParseException, IOException {
        // A null for a field sets it to null, for list fields too, instead of reading a value.
        if (peek(reader) == 'n') {
            readLiteral(reader);
            return null;
        }
        // Each list element goes through toStored just as a single value does.
        if (!field.isTypeInArray()) {
            return field.toStored(readSingle(reader, field));
        }
        // An empty array gives an empty list, not null.
        List values = new ArrayList();
        expect(reader, '[');
        if (peek(reader) == ']') {
            reader.read();
            return values;
        }
        while (true) {
            values.add(field.toStored(readSingle(reader, field)));
            int c = next(reader);
            if (c == ']') {
                return values;
            }
            if (c != ',') {
                throw new FastParseException("Expected ',' or ']' in array, got " + describe(c));
            }
        }
    }

    private Object readSingle(BufferedReader reader, Field field)
            throws FastParseException, IOException {
        // The field's declared type, not the JSON, chooses the reader; a string where a number is
        // declared fails.
        switch (field.getTypeIn()) {
            case Field.TYPE_INTEGER:
                return INTEGER.read(this, reader);
            case Field.TYPE_LONG:
                return Long.valueOf(readNumber(reader));
            case Field.TYPE_DOUBLE:
                return Double.valueOf(readNumber(reader));
            case Field.TYPE_BOOLEAN: {
                Object value = readLiteral(reader);
                if (!(value instanceof Boolean)) {
                    throw new FastParseException("Expected a boolean for " + field.getOutputFieldName());
                }
                return value;
            }
            case Field.TYPE_STRING:
                return STRING.read(this, reader);
            case Field.TYPE_OBJECT: {
                FastJsonResponse inner;
                try {
                    // The inner type needs an accessible no-argument constructor; any failure to
                    // create it becomes a FastParseException.
                    inner = (FastJsonResponse) loadClass(field.getConcreteTypeName())
                            .getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException | RuntimeException e) {
                    throw new FastParseException("Cannot create " + field.getConcreteTypeName(), e);
                }
                // Nested objects are parsed recursively, one call level per level of nesting.
                parseObject(reader, inner);
                return inner;
            }
            default:
                throw new FastParseException("Unknown field type " + field.getTypeIn());
        }
    }

    /**
     * The class under its canonical name; a nested class is found by turning the dots before its
     * simple names into '$' from the right.
     */
    private Class<?> loadClass(String name) throws ClassNotFoundException {
        // Loads and initializes the class through this class's loader.
        ClassLoader loader = getClass().getClassLoader();
        String binaryName = name;
        while (true) {
            try {
                return Class.forName(binaryName, true, loader);
            } catch (ClassNotFoundException e) {
                // Example: when "a.b.Outer.Inner" isn't found, "a.b.Outer$Inner" is tried next;
                // each failure turns one more dot, and the last error is thrown once no dot is
                // left.
                int dot = binaryName.lastIndexOf('.');
                if (dot < 0) {
                    throw e;
                }
                binaryName = binaryName.substring(0, dot) + '$' + binaryName.substring(dot + 1);
            }
        }
    }

    /** Reads an integer. */
    public Integer readInteger(BufferedReader reader) throws FastParseException, IOException {
        // Integer.valueOf rejects "1.0" and values outside the int range, such as "2147483648".
        String number = readNumber(reader);
        try {
            return Integer.valueOf(number);
        } catch (NumberFormatException e) {
            throw new FastParseException("Not an integer: " + number, e);
        }
    }

    /** Reads a quoted string, or null for the null literal. */
    public String readString(BufferedReader reader) throws FastParseException, IOException {
        // Anything starting with 'n' is read as a literal and only null passes, so a string must
        // be quoted.
        if (peek(reader) == 'n') {
            readLiteral(reader);
            return null;
        }
        expect(reader, '"');
        StringBuilder sb = new StringBuilder();
        while (true) {
            int c = reader.read();
            if (c == -1) {
                throw new FastParseException("Unterminated string");
            }
            if (c == '"') {
                return sb.toString();
            }
            // Characters other than the backslash are copied as they are, control characters
            // included.
            if (c != '\\') {
                sb.append((char) c);
                continue;
            }
            c = reader.read();
            switch (c) {
                case 'b': sb.append('\b'); break;
                case 'f': sb.append('\f'); break;
                case 'n': sb.append('\n'); break;
                case 'r': sb.append('\r'); break;
                case 't': sb.append('\t'); break;
                case 'u': {
                    char[] hex = new char[4];
                    if (reader.read(hex, 0, 4) != 4) {
                        throw new FastParseException("Unterminated escape");
                    }
                    try {
                        sb.append((char) Integer.parseInt(new String(hex), 16));
                    } catch (NumberFormatException e) {
                        throw new FastParseException("Bad escape \\u" + new String(hex), e);
                    }
                    break;
                }
                case -1:
                    throw new FastParseException("Unterminated string");
                default:
                    // Any other escaped character, such as \" \\ or \/, stands for itself.
                    sb.append((char) c);
            }
        }
    }

    /** Reads an array of any values into a list. */
    public List readArray(BufferedReader reader) throws FastParseException, IOException {
        List values = new ArrayList();
        expect(reader, '[');
        if (peek(reader) == ']') {
            reader.read();
            return values;
        }
        while (true) {
            values.add(readMetadata(reader));
            int c = next(reader);
            if (c == ']') {
                return values;
            }
            if (c != ',') {
                throw new FastParseException("Expected ',' or ']' in array, got " + describe(c));
            }
        }
    }

    /** Reads an object of any values into a map that keeps the names' order. */
    public static Map readObject(BlockTransform transform, BufferedReader reader)
            throws FastParseException, IOException {
        // A repeated name keeps its first position but takes the last value.
        Map values = new LinkedHashMap();
        expect(reader, '{');
        if (peek(reader) == '}') {
            reader.read();
            return values;
        }
        while (true) {
            // A null key (the null literal) is allowed here and stored under null.
            String name = transform.readString(reader);
            expect(reader, ':');
            values.put(name, transform.readMetadata(reader));
            int c = next(reader);
            if (c == '}') {
                return values;
            }
            if (c != ',') {
                throw new FastParseException("Expected ',' or '}' in object, got " + describe(c));
            }
        }
    }

    /**
     * Reads a value of whatever kind comes next: a map, list, string, Long or Double, Boolean or
     * null.
     */
    public Object readMetadata(BufferedReader reader) throws FastParseException, IOException {
        // Only the first character decides the kind; anything else is tried as a number, so a
        // stray character ends in "Expected a number".
        int c = peek(reader);
        switch (c) {
            case '{':
                return OBJECT.read(this, reader);
            case '[':
                return ARRAY.read(this, reader);
            case '"':
                return STRING.read(this, reader);
            case 't':
            case 'f':
            case 'n':
                return readLiteral(reader);
            default:
                String number = readNumber(reader);
                try {
                    // Example: "12" gives Long 12, while "12.0" and "1e3" give Doubles; a whole
                    // number beyond the long range fails.
                    if (number.indexOf('.') < 0 && number.indexOf('e') < 0
                            && number.indexOf('E') < 0) {
                        return Long.valueOf(number);
                    }
                    return Double.valueOf(number);
                } catch (NumberFormatException e) {
                    throw new FastParseException("Not a number: " + number, e);
                }
        }
    }

    private static Object readLiteral(BufferedReader reader) throws FastParseException, IOException {
        skipWhitespace(reader);
        StringBuilder sb = new StringBuilder();
        while (true) {
            // mark(1) before each read lets the first character that is not a letter be put back
            // for the caller.
            reader.mark(1);
            int c = reader.read();
            // Only lowercase letters are collected, so "True" gives an empty word and "nullx" the
            // word "nullx", both rejected.
            if (c < 'a' || c > 'z') {
                if (c != -1) {
                    reader.reset();
                }
                break;
            }
            sb.append((char) c);
        }
        String word = sb.toString();
        if (word.equals("true")) {
            return Boolean.TRUE;
        }
        if (word.equals("false")) {
            return Boolean.FALSE;
        }
        if (word.equals("null")) {
            return null;
        }
        throw new FastParseException("Unexpected word: " + word);
    }

    private static String readNumber(BufferedReader reader) throws FastParseException, IOException {
        skipWhitespace(reader);
        StringBuilder sb = new StringBuilder();
        while (true) {
            reader.mark(1);
            int c = reader.read();
            // Collects any run of number characters without checking their order, e.g. "1-2"; the
            // caller's valueOf does that check.
            if ((c >= '0' && c <= '9') || c == '-' || c == '+' || c == '.' || c == 'e' || c == 'E') {
                sb.append((char) c);
            } else {
                if (c != -1) {
                    reader.reset();
                }
                break;
            }
        }
        if (sb.length() == 0) {
            throw new FastParseException("Expected a number, got " + describe(peek(reader)));
        }
        return sb.toString();
    }

    private static void expect(BufferedReader reader, char expected)
            throws FastParseException, IOException {
        int c = next(reader);
        if (c != expected) {
            throw new FastParseException("Expected '" + expected + "', got " + describe(c));
        }
    }

    /** The next character that is not whitespace, consumed; -1 at the end. */
    private static int next(BufferedReader reader) throws IOException {
        skipWhitespace(reader);
        return reader.read();
    }

    /** The next character that is not whitespace, left in the stream; -1 at the end. */
    private static int peek(BufferedReader reader) throws IOException {
        skipWhitespace(reader);
        // Reading and resetting leaves the character in the stream; at the end read gives -1 and
        // nothing is consumed.
        reader.mark(1);
        int c = reader.read();
        reader.reset();
        return c;
    }

    private static void skipWhitespace(BufferedReader reader) throws IOException {
        while (true) {
            reader.mark(1);
            int c = reader.read();
            // Only JSON's four whitespace characters are skipped.
            if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
                // Puts back the first character that is not whitespace, or stays at the end of
                // data.
                reader.reset();
                return;
            }
        }
    }

    private static String describe(int c) {
        return c == -1 ? "end of data" : "'" + (char) c + "'";
    }
}
