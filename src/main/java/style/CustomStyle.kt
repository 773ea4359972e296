package style

/** The shape button's style values (colours) that ad beans override. */
typealias CustomStyle = com.allen.library.data.AttributeSetData
