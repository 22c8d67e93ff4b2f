/*
 * Creates, parses and validates elliptic-curve private keys, and turns a stored key into an
 * EcKeyHolder primitive. createKey generates a fresh pair on the curve named in the format and
 * stores both the public point and the private scalar. getPrimitive later rebuilds the
 * ECPrivateKey from that scalar and the same curve setting. The casts in each method throw
 * ClassCastException when handed the wrong message type.
 */
package app.ads.client;

import java.security.KeyPair;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECPoint;

/**
 * Key manager for ECIES AEAD HKDF private keys.
 */
public final class EciesAeadHkdfPrivateKeyManager extends AbstractKeyManager
        implements MessageCodec<MarkerInterface> {
    public EciesAeadHkdfPrivateKeyManager() {
        // Registers the primitive type, the key message type, the key-format message type and the
        // type URL with the base manager.
        super(MarkerInterface.class, SettingsMessage.class,
                AdapterConfigMessage.class, "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey");
    }

    @Override
    public int getVersion() {
        return VERSION;
    }

    @Override
    public KeyData.KeyMaterialType getKeyMaterialType() {
        return KeyData.KeyMaterialType.ASYMMETRIC_PRIVATE;
    }

    @Override
    public void validateKey(ProtoMessage key) {
        SettingsMessage eciesPrivateKey = (SettingsMessage) key;
        // The stored mode is checked against VERSION, which is 0, before the curve in the embedded
        // public key's parameters is checked.
        Validators.validateVersion(eciesPrivateKey.getMode(), VERSION);
        EcUtil.validateCurve(eciesPrivateKey.getSettings().getParams());
    }

    @Override
    public void validatePublicKey(ProtoMessage keyFormat) {
        EcUtil.validateCurve(((AdapterConfigMessage) keyFormat).getMetadata());
    }

    @Override
    public Object getPrimitive(ProtoMessage message) {
        SettingsMessage key = (SettingsMessage) message;
        // Extract the needed key material
        final EciesParams params = key.getSettings().getParams();
        final ConsentSettings eciesHkdfParams = params.getConfig();
        // The private key is rebuilt from the raw scalar in the payload and the curve named in the
        // parameters' config, the same config createKey generated the pair on.
        final ECPrivateKey ecPrivateKey =
                EcKeys.getPrivateKey(
                        EcUtil.getCurve(eciesHkdfParams.getCurve()),
                        key.getPayload().getKeyValue());

        HkdfParams keyParams = new HkdfParams(params.getSettings().getHashType());

        // The holder bundles the private key with the consent-data bytes, the point format from
        // the region, the hash type from the status and the HkdfParams built above.
        return new EcKeyHolder(
                ecPrivateKey,
                eciesHkdfParams.getConsentData().getKeyValue(),
                EcUtil.getPointFormat(eciesHkdfParams.getRegion()),
                EcUtil.getHashType(params.getStatus()),
                keyParams);
    }

    @Override
    public ProtoMessage createKey(ProtoMessage keyFormat) {
        AdapterConfigMessage eciesKeyFormat = (AdapterConfigMessage) keyFormat;
        final KeyPair ePair =
                EcKeys.generateKeyPair(
                        EcKeys.getCurveSpec(
                                EcUtil.getCurve(eciesKeyFormat.getMetadata().getConfig().getCurve())));
        ECPublicKey pubKey = (ECPublicKey) ePair.getPublic();
        ECPrivateKey privKey = (ECPrivateKey) ePair.getPrivate();
        // The public point's affine X and Y are stored as BigInteger.toByteArray output, which is
        // signed big-endian and can carry an extra leading zero byte.
        ECPoint w = pubKey.getW();

        // Creates the public key from the given parameters of key format and generated EC
        // public point.
        EcPublicKeyProto pubKeyProto = EcPublicKeyProto.newBuilder()
                .setVersion(VERSION)
                .setParams(eciesKeyFormat.getMetadata())
                .setX(ByteArrayList.copyFrom(w.getAffineX().toByteArray()))
                .setY(ByteArrayList.copyFrom(w.getAffineY().toByteArray()))
                .build();

        // The private scalar S is stored in the payload in the same signed big-endian form, and
        // mode is set to VERSION so it matches the value validateKey checks.
        return SettingsMessage.newBuilder()
                .setMode(VERSION)
                .setSettings(pubKeyProto)
                .setPayload(ByteArrayList.copyFrom(privKey.getS().toByteArray()))
                .build();
    }

    @Override
    public ProtoMessage parseKey(ByteArrayList byteString)
        {
            // Parsing delegates to the message class; parseKeyFormatProto does the same for the
            // format message.
            return SettingsMessage.parseFrom(byteString);
        }

        @Override
    public ProtoMessage parseKeyFormatProto(ByteArrayList byteString)

        {
            return AdapterConfigMessage.parseFrom(byteString);
        }

    private static final int VERSION = 0;

}
