/*
 * Carries a search reply (the query, a repeated list of Blob results, a next-page token, an
 * optional LabeledPoint for paging, a status code, an error message and a language code) and
 * converts it to and from the protocol buffer wire format. mergeFrom dispatches on each tag. It
 * appends every run of field 2 to the results already held and merges field 4 into the existing
 * paging object. writeTo skips empty strings, a zero status, a null paging and null result
 * entries. computeSerializedSize applies the same tests entry by entry, so the two agree. equals
 * and hashCode cover all seven fields.
 */
package app.model;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

/**
 * Сведения ответа
 *
 */
public final class SearchResponse
    extends MessageNano
{

    /**
     * Поисковый запрос
     */
    public String query = "";

    /**
     * Результаты поиска
     */
    public Blob[] results = Blob.getEmptyBlobArray();

    /**
     * Идентификатор следующей страницы
     */
    public String nextPage = "";

    /**
     * Сведения о страницах результатов
     */
    public LabeledPoint paging = null;

    /**
     * Статус ответа
     */
    public int status = 0;

    /**
     * Сообщение об ошибке
     */
    public String errorMessage = "";

    /**
     * Код языка запроса
     */
    public String language = "";

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    {
        int tag;
        tag = input.a();
        for(;;)
        {
            switch(tag)
            {
            case 0x00000000: 
                return this;

            // 0x0a is 1 << 3 | 2, field 1 as a length-delimited string. Every case below except
            // status (0x28, field 5 as a varint) is also length-delimited.
            case 0x0000000a: // '\n'
                this.query = input.e();
                tag = input.a();
                continue;

            case 0x00000012: // '\022'
                // Results grow by count entries appended after the existing ones. For example, 4
                // stored results and a count of 2 give 6 slots, and slots 4 and 5 each get a new
                // Blob.
                int count = WireFormatNano.b(input, 18);
                int i = this.results != null ? this.results.length : 0;
                Blob newArray[] = new Blob[i + count];
                if (i != 0) {
                  System.arraycopy(this.results, 0, newArray, 0, i);
                }
                // Each slot gets its own new Blob before input.a(newArray[i]) is called on it, and
                // the input.a() value between entries is dropped. The last entry is handled after
                // the loop, so the following tag goes to the switch.
                for (; i < newArray.length - 1; i++) {
                  newArray[i] = new Blob();
                  input.a(newArray[i]);
                  input.a(); // tag here is always 18
                }
                newArray[i] = new Blob();
                input.a(newArray[i]);
                this.results = newArray;

                tag = input.a();
                continue;

            case 0x0000001a: // '\032'
                nextPage = input.e();
                tag = input.a();
                continue;

            case 0x00000022: // '\"'
                // An existing paging object is kept, so repeated field-4 records all go into one
                // object.
                if(paging == null)
                    paging = new LabeledPoint();
                input.a(paging);
                tag = input.a();
                continue;

            case 0x00000028: // '('
                status = input.i();
                tag = input.a();
                continue;

            case 0x00000032: // '2'
                errorMessage = input.e();
                tag = input.a();
                continue;

            case 0x0000003a: // ':'
                language = input.e();
                tag = input.a();
                continue;
            }
            // Unmatched tags continue the loop only when this check is true; otherwise the message
            // read so far is returned.
            if(WireFormatNano.a(input, tag)) {
              tag = input.a();
              continue;
            }
            return this;
        }
    }

    public SearchResponse() {
      cachedSize = -1;
    }

    public final boolean equals(Object obj) {
      boolean flag = true;
      if (obj != this) {
        if (!(obj instanceof SearchResponse)) {
          flag = false;
        } else {
          SearchResponse proto = (SearchResponse) obj;
          // query is compared first, and a mismatch there returns false before the results array
          // is looked at.
          if (query == null) {
            if (proto.query != null) {
              return false;
            }
          } else if (!query.equals(proto.query)) {
            return false;
          }
          if (!InternalNano.a(results, proto.results)) {
            flag = false;
          } else {
            if (nextPage == null) {
              if (proto.nextPage != null) {
                return false;
              }
            } else if (!nextPage.equals(proto.nextPage)) {
              return false;
            }
            if (paging == null) {
              if (proto.paging != null) {
                return false;
              }
            } else if (!paging.equals(proto.paging)) {
              return false;
            }
            if (status != proto.status) {
              flag = false;
            } else {
              if (errorMessage == null) {
                if (proto.errorMessage != null) {
                  return false;
                }
              } else if (!errorMessage.equals(proto.errorMessage)) {
                return false;
              }
              if (language == null) {
                if (proto.language != null) {
                  flag = false;
                }
              } else
              if (!language.equals(proto.language)) {
                flag = false;
              }
            }
          }
        }
      }
      return flag;
    }

    public final int hashCode() {
      int i;
      int j;
      if (query == null)
        i = 0;
      else
        i = query.hashCode();
      // 527 plus the query hash seeds the chain. Each further field is added after multiplying by
      // 31, in declaration order, so swapping two field values generally changes the hash.
      j = i + 527;
      return 31 * (31 * (31 * (31 * (31 * (j * 31 + InternalNano.a(results)) +
       (nextPage != null ? nextPage.hashCode() : 0)) +
        (paging != null ? paging.hashCode() : 0)) + status) + (errorMessage == null ? 0 : errorMessage.hashCode())) + (language != null ? language.hashCode() : 0);
    }

    public final void writeTo(CodedOutputByteBufferNano output) {
      // Unlike Range and Report, field 1 here is skipped when empty, so a default SearchResponse
      // writes none of its own fields.
      if (!query.equals(""))
        output.a(1, query);
      // Null entries in results are skipped, so they neither appear in the output nor count toward
      // the size.
      if (results != null && results.length > 0)
        for (int i = 0; i < results.length; i++) {
          Blob _tmp = results[i];
          if (_tmp != null)
            output.a(2, _tmp);
        }

      if (!nextPage.equals(""))
        output.a(3, nextPage);
      if (paging != null)
        output.a(4, paging);
      if (status != 0)
        output.a(5, status);
      if (!errorMessage.equals(""))
        output.a(6, errorMessage);
      if (!language.equals(""))
        output.a(7, language);
      super.writeTo(output);
    }

    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!query.equals(""))
        size += CodedOutputByteBufferNano.b(1, query);
      // Each non-null Blob is sized as its own field-2 record, mirroring the writeTo loop.
      if (results != null && results.length > 0)
        for (int i = 0; i < results.length; i++) {
          Blob _tmp = results[i];
          if (_tmp != null)
            size += CodedOutputByteBufferNano.b(2, _tmp);
        }

      if (!nextPage.equals(""))
        size += CodedOutputByteBufferNano.b(3, nextPage);
      if (paging != null)
        size += CodedOutputByteBufferNano.b(4, paging);
      if (status != 0)
        size += CodedOutputByteBufferNano.f(5, status);
      if (!errorMessage.equals(""))
        size += CodedOutputByteBufferNano.b(6, errorMessage);
      if (!language.equals(""))
        size += CodedOutputByteBufferNano.b(7, language);
      return size;
    }

}
