/*
 * CodedOutputStream over a caller-supplied byte array. Its newCodedWriter override returns an
 * XChaCha20Engine built on the given bytes and size.
 */
package app.ads.client;

public final class ByteArrayCodedWriter extends CodedOutputStream{


    public ByteArrayCodedWriter(byte[] bytes){
        super(bytes);
    }

    @Override
    public CodedWriter newCodedWriter(byte[] bytes,int size){
        return new XChaCha20Engine(bytes,size);
    }
}
