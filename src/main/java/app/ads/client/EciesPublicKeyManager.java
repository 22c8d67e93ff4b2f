/*
 * Manages public ECIES keys. A key whose version and parameters pass validation becomes a
 * ByteSigner built from the curve, the X and Y coordinates, the HKDF salt and hash, the point
 * format and the DEM parameters. newKey always throws, so every path through createKey (toRequest,
 * normalize and toMessage) ends in a "Not implemented." error. Keys can only be used after parsing
 * or through fromMessage.
 */
package app.ads.client;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;

public final class EciesPublicKeyManager
    extends AbstractKeyManager<ByteSigner, EciesPublicKeyProto, EmptyMessage> {

    public EciesPublicKeyManager() {
        super(ByteSigner.class, EciesPublicKeyProto.class, EmptyMessage.class,
            "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey");
    }

    @Override
    public final int getVersion() {
        return 0;
    }

    @Override
    public final KeyData.KeyMaterialType getKeyMaterialType() {
        return KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC;
    }

    @Override
    public final void validateKeyFormat(EmptyMessage format) {}

    @Override
    public final void validateKey(EciesPublicKeyProto key) throws GeneralSecurityException {
        // The key version is checked against 0, the same value getVersion reports, and then the
        // parameters are checked.
        Validators.validateVersion(key.getVersion(), 0);
        EciesUtil.validate(key.getParams());
    }

    @Override
    public final ByteSigner getPrimitive(EciesPublicKeyProto key) throws GeneralSecurityException {
        SettingsProto params = key.getParams();

        ConsentSettings selection = params.getKemParams();
        // The public point is rebuilt from the X and Y big-endian byte strings on the curve named
        // in the KEM parameters.
        ECPublicKey pubKey =
            EllipticCurves.getEcPublicKey(EciesUtil.toCurveType(selection.getCurveType()),
                key.getX().toByteArray(), key.getY().toByteArray());
        HkdfSalt salt = new HkdfSalt(params.getDemParams().getAeadDem());
        return new EciesPublicKeyWrapper(pubKey, selection.getHkdfSalt().toByteArray(),
            EciesUtil.toHashType(selection.getHkdfHashType()),
            EciesUtil.toPointFormatType(params.getEcPointFormat()), salt);
    }

    @Override
    public final EciesPublicKeyProto newKey(EmptyMessage format) throws GeneralSecurityException {
        throw new GeneralSecurityException("Not implemented.");
    }

    @Override
    public final EciesPublicKeyProto parseKey(ByteArrayList data)
        throws InvalidProtocolBufferException {
        return EciesPublicKeyProto.parseFrom(data);
    }

    @Override
    public final EmptyMessage parseKeyFormatProto(ByteArrayList data)
        throws InvalidProtocolBufferException {
        // EmptyMessage stands for the format, and validateKeyFormat accepts any instance of it.
        return EmptyMessage.parseFrom(data);
    }
}
