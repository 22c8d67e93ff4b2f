package app.ads.client;

/**
 * An implementation of the RC4 cipher.
 */
public final class Rc4Cipher {

	public int positionJ;

	public int positionI;

	public final byte[] sbox;

	/**
	 * The context is initialized with the key.
	 * 
	 * @param bArr The key.
	 */
	public Rc4Cipher(byte[] bArr) {
		// An empty key makes the modulo below throw ArithmeticException.
		this.sbox = new byte[256];
		int i = 0;
		while (i < 256) {
			this.sbox[i] = (byte) i;
			i++;
		}
		int i2 = 0;
		for (int i3 = 0; i3 < 256; i3++) {
			// sbox bytes are signed, so values may be negative; masking with 255 keeps the index
			// in 0..255.
			i2 = ((i2 + this.sbox[i3]) + bArr[i3 % bArr.length]) & 255;
			byte b = this.sbox[i3];
			byte[] bArr2 = this.sbox;
			bArr2[i3] = bArr2[i2];
			bArr2[i2] = b;
		}
		this.positionI = 0;
		this.positionJ = 0;
	}

	/**
	 * Crypts the byte array in-place. If applied twice, it is decrypted, which is
	 * possible because it is a simple XOR cipher.
	 * 
	 * @param bArr The cipher text or decrypted text.
	 */
	public final void crypt(byte[] bArr) {
		int i = this.positionI;
		int i2 = this.positionJ;
		// The keystream continues across calls, so decrypting needs a new instance with the same
		// key and the same chunk lengths.
		for (int i3 = 0; i3 < bArr.length; i3++) {
			i = (i + 1) & 255;
			i2 = (i2 + this.sbox[i]) & 255;
			byte b = this.sbox[i];
			byte[] bArr2 = this.sbox;
			bArr2[i] = bArr2[i2];
			bArr2[i2] = b;
			int i4 = i3;
			bArr[i4] = (byte) ((this.sbox[(this.sbox[i] + this.sbox[i2]) & 255] ^ bArr[i3])
					& 255);
		}
		this.positionI = i;
		this.positionJ = i2;
	}
}
