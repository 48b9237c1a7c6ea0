-- Esquema Oracle de les taules que llegeixen TemaDAOImpl i MateriaDAOImpl.

-- Temes (seccions) i les seves traduccions
CREATE TABLE rsc_seccio (
  sec_codi    NUMBER(10) PRIMARY KEY,
  sec_codsec  NUMBER(10)
);

CREATE TABLE rsc_trasec (
  tse_codsec  NUMBER(10) NOT NULL,
  tse_codidi  VARCHAR2(2) NOT NULL,
  tse_titulo  VARCHAR2(256),
  PRIMARY KEY (tse_codsec, tse_codidi)
);

-- Enllaços (fitxes) i les seves traduccions
CREATE TABLE rsc_ficha (
  fic_codi    NUMBER(10) PRIMARY KEY,
  fic_valida  NUMBER(1),
  fic_icono   NUMBER(10),
  fic_imagen  NUMBER(10),
  fic_baner   NUMBER(10),
  fic_urlvid  VARCHAR2(512),
  fic_urlfor  VARCHAR2(512),
  fic_fecpub  DATE,
  fic_feccad  DATE,
  fic_fecact  DATE
);

CREATE TABLE rsc_trafic (
  tfi_codfic  NUMBER(10) NOT NULL,
  tfi_codidi  VARCHAR2(2) NOT NULL,
  tfi_titulo  VARCHAR2(256),
  tfi_desabr  VARCHAR2(512),
  tfi_descri  VARCHAR2(4000),
  tfi_url     VARCHAR2(512),
  PRIMARY KEY (tfi_codfic, tfi_codidi)
);

-- Catalogació d'una fitxa dins un tema, per unitat orgànica i ordre
CREATE TABLE rsc_fichua (
  fua_codi    NUMBER(10) PRIMARY KEY,
  fua_codfic  NUMBER(10) NOT NULL,
  fua_codsec  NUMBER(10) NOT NULL,
  fua_coduna  NUMBER(10),
  fua_orden   NUMBER(10)
);

-- Matèries d'una fitxa
CREATE TABLE rsc_ficmat (
  fim_codfic  NUMBER(10) NOT NULL,
  fim_codmat  NUMBER(10) NOT NULL,
  PRIMARY KEY (fim_codfic, fim_codmat)
);

-- Documents d'una fitxa i les seves traduccions
CREATE TABLE rsc_docume (
  doc_codi    NUMBER(10) PRIMARY KEY,
  doc_codfic  NUMBER(10) NOT NULL,
  doc_orden   NUMBER(10)
);

CREATE TABLE rsc_tradoc (
  tdo_coddoc  NUMBER(10) NOT NULL,
  tdo_codidi  VARCHAR2(2) NOT NULL,
  tdo_codarc  NUMBER(10),
  tdo_titulo  VARCHAR2(256),
  tdo_descri  VARCHAR2(4000),
  PRIMARY KEY (tdo_coddoc, tdo_codidi)
);

-- Historial i auditories d'una fitxa
CREATE TABLE rsc_histor (
  his_codi    NUMBER(10) PRIMARY KEY,
  his_codfic  NUMBER(10) NOT NULL
);

CREATE TABLE rsc_audito (
  aud_codhis  NUMBER(10) NOT NULL,
  aud_fecha   DATE NOT NULL
);

-- Matèries: traduccions i icones per perfil
CREATE TABLE rsc_tramat (
  tma_codmat  NUMBER(10) NOT NULL,
  tma_codidi  VARCHAR2(2) NOT NULL,
  tma_nombre  VARCHAR2(256),
  tma_descri  VARCHAR2(4000),
  PRIMARY KEY (tma_codmat, tma_codidi)
);

CREATE TABLE rsc_icmate (
  icm_codi    NUMBER(10) PRIMARY KEY,
  icm_codmat  NUMBER(10) NOT NULL,
  icm_codpec  NUMBER(10) NOT NULL,
  icm_icono   NUMBER(10)
);
